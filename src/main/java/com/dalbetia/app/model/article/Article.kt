/*
 * Holds fixed Indonesian reading content on postnatal exercise and lochea as Article values built
 * by companion factory functions. Each call builds new objects rather than loading them from
 * storage. An Article has an optional title and intro text, plus a list of labelled Point entries.
 * A Point can nest its own Points and carry drawable resource ids. Every field is nullable, and
 * several factories leave the text or images unset, so any renderer must handle a missing title,
 * text, image list or point list.
 */
package com.dalbetia.app.model.article

import com.dalbetia.app.R

import java.io.Serializable

/**
 * images holds drawable resource ids, but no factory here sets it at article level; images appear
 * only on Points. Being Serializable lets a whole article go into a Bundle or Intent extra. That
 * only works if every nested Point, list and value is serializable as well.
 */
data class Article(
    val title: String? = null,
    val text: String? = null,
    val images: List<Int>? = null,
    val points: List<Point>? = null,
) :
    Serializable {

    /**
     * These factories are called on the class itself, for example Article.initInfokes(), so no
     * instance is needed.
     */
    companion object {
        /**
         * Builds four articles in insertion order and returns them as a read-only List backed by a
         * mutable one. Each call yields a fresh list and fresh objects, so callers should not rely
         * on identity between calls. Point labels are numeric strings that restart at "1" in each
         * article.
         */
        fun initInfokes(): List<Article> {
            return mutableListOf<Article>().apply {
                // Goals of postnatal exercise: an intro sentence followed by six numbered points.
                add(
                    Article(
                        title = "Tujuan Senam Nifas",
                        text = "Tujuan dilakukannya senam nifas pada ibu setelah melahirkan adalah: Membantu mempercepat pemulihan keadaan ibu",
                        points = arrayListOf(
                            Point(
                                "1",
                                "Mempercepat proses involusi rahim dan pemulihan fungsi alat kandungan"
                            ),
                            Point(
                                "2",
                                "Membantu memulihkan kekuatan dan kekencangan otot-otot panggul, perut, dan perineum terutama otot yang berkaitan dengan kehamilan dan persalinan"
                            ),
                            Point("3", "Memperlancar pengeluaran lochea atau darah nifas"),
                            Point(
                                "4",
                                "Membantu mengurangi rasa sakit pada otot-otot setelah melahirkan"
                            ),
                            Point(
                                "5",
                                "Merelaksasi otot-otot yang menunjang proses kehamilan dan persalinan"
                            ),
                            Point(
                                "6",
                                "Meminimalisir timbulnya kelainan dan komplikasi nifas, misalnya emboli, trombosia dan lain-lain"
                            )
                        )
                    )
                )
                // Benefits of postnatal exercise: an intro sentence followed by three numbered
                // points.
                add(
                    Article(
                        title = "Manfaat Senam Nifas",
                        text = "Manfaat senam nifas secara umum adalah sebagai berikut:",
                        points = arrayListOf(
                            Point(
                                "1",
                                "Membantu penyembuhan rahim, perut, dan otot pinggul yang mengalami trauma serta mempercepat kembalinya bagian-bagian  tersebut ke bentuk normal"
                            ),
                            Point(
                                "2",
                                "Membantu menormalkan sendi-sendi yang menjadi longgar diakibatkan kehamilan dan persalinan, serta mencegah pelemahan dan peregangan lebih lanjut"
                            ),
                            Point(
                                "3",
                                "Menghasilkan manfaat psikologis yaitu menambah kemampuan menghadapi stres dan bersantai sehingga mengurangi depresi pasca persalinan"
                            )
                        )
                    )
                )
                // Drawbacks of skipping the exercise: an intro sentence followed by four numbered
                // points.
                add(
                    Article(
                        title = "Kerugian Bila Tidak Melakukan Senam Nifas",
                        text = "Kerugian bila tidak melakukan senam nifas antara lain:",
                        points = arrayListOf(
                            Point(
                                "1",
                                "Infeksi karena involusi uteri yang tidak baik sehingga sisa darah tidak dapat dikeluarkan"
                            ),
                            Point("2", "Perdarahan yang abnormal karena kontraksi uterus tidak baik"),
                            Point("3", "Thrombosis vena (sumbatan vena oleh bekuan darah)"),
                            Point("4", "Timbul varises")
                        )
                    )
                )
                // Contraindications: no text is given, so text stays null and a renderer sees only
                // the title and two numbered points.
                add(
                    Article(
                        title = "Kontraindikasi",
                        points = arrayListOf(
                            Point(
                                "1",
                                "lbu yang mengalami komplikasi selama persalinan tidak diperbolehkan untuk melakukan senam nifas dan ibu yang keadaan umumnya tidak baik misalnya hipertensi, pascakejang dan demam."
                            ),
                            Point(
                                "2",
                                "Ibu yang menderita anemia dan ibu yang mempunyai riwayat penyakit jantung dan paru-paru seharusnya tidak melakukan senam nifas."
                            )
                        )
                    )
                )
            }
        }

        /**
         * Returns a single preparation article whose points use letter labels "a" to "f". Point
         * "f" is the only entry in this file with nested points: a numbered list of four
         * instructions for the accompanying midwife or health worker. Any display of this article
         * must therefore handle at least one level of nesting. The nested labels restart at "1"
         * under the parent letter.
         */
        fun initPreparationArticle(): Article {
            return Article(
                title = "Persiapan senam",
                text = "Sebelum melakukan senam nifas ini, sebaiknya:",
                points = arrayListOf(
                    Point(
                        "a",
                        "Ibu menggunakan baju yang nyaman untuk berolahraga"
                    ),
                    Point("b", "Ibu menyiapkan minum, sebaiknya air putih"),
                    Point(
                        "c",
                        "Ibu dapat melakukan senam ini di matras atau tempat tidur"
                    ),
                    Point(
                        "d",
                        "Bila melakukan senam nifas di rumah, ibu sebaiknya mengecek denyut nadi dengan memegang pergelangan tangan dan merasakan adanya denyut nadi kemudian hitung selama satu menit penuh. Frekuensi nadi yang normal adalah 60-90 kali per menit"
                    ),
                    Point(
                        "e",
                        "Ibu boleh melakukan senam nifas diiringi dengan musik yang menyenangkan"
                    ),
                    Point(
                        "f",
                        "Petunjuk untuk bidan atau tenaga kesehatan yang mendampingi ibu untuk melakukan senam nifas:",
                        points = arrayListOf(
                            Point(
                                "1",
                                "Perhatikan keadaan umum ibu dan keluhan-keluhan yang dirasakan"
                            ),
                            Point(
                                "2",
                                "Pastikan tidak ada kontra indikasi dan periksa tanda vital secara lengkap untuk memastikan pulihnya kondisi ibu, yaitu tekanan darah, suhu pernafasan, dan nadi"
                            ),
                            Point(
                                "3",
                                "Perhatikan pula kondisi ibu selama senam. Tidak perlu memaksakan ibu jika tampak berat dan kelelahan"
                            ),
                            Point("4", "Anjurkan untuk minum air putih jika diperlukan")
                        )
                    )
                )
            )
        }

        /**
         * Lochea classification with letter labels and no intro text. Points "a" to "d" each carry
         * one drawable resource id from R, resolved at compile time. Points "e" and "f" leave
         * images null rather than empty, so image rendering must treat a missing list as "no
         * images".
         */
        fun initBleeding(): Article {
            return Article(
                title = "Klasifikasi lochea",
                points = arrayListOf(
                    Point(
                        "a",
                        "Rubra yaitu berisi darah segar dan sisa-sia selaput ketuban, vernik kaseosa, lanugo dan mekonium selama 2 hari pasca melahirkan.",
                        images = arrayListOf(R.drawable.bleed_1)
                    ),
                    Point(
                        "b",
                        "Sanguinolenta berwarna merah kuning berisi darah dan lendir, keluar pada hari ke 3-7 pasca persalinan.",
                        images = arrayListOf(R.drawable.bleed_2)
                    ),
                    Point(
                        "c",
                        "Serosa berwarna kuning cairan tidak berdarah lagi, keluar pada hari ke 7-14 pasca persalinan.",
                        images = arrayListOf(R.drawable.bleed_3)
                    ),
                    Point(
                        "d",
                        "Alba keluar cairan putih setelah 2 minggu.",
                        images = arrayListOf(R.drawable.bleed_4)
                    ),
                    Point(
                        "e",
                        "Purulenta yaitu terjadi infeksi, keluar cairan nanah dan berbau busuk."
                    ),
                    Point("f", "Statis yaitu lochea yang tidak lancar keluarnya.")
                )
            )
        }
    }
}
