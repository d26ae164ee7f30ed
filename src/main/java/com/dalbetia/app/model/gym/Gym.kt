/*
 * Describes the sections of an exercise guide and builds the fixed guide in the companion's
 * initList. A Gym is a title with an optional Article, made of intro text and a tree of Point
 * entries, and an optional list of Video references. Media can sit at two levels: some sections
 * attach videos to the section itself, while the core section leaves its own videos null and gives
 * each Point its own video list, an optional image list and a gymId. initList never sets id, so
 * every Gym it returns has id 0; within that list only the Point gymId values, 1 to 10 in the
 * third section, tell steps apart.
 */
package com.dalbetia.app.model.gym

import com.dalbetia.app.R
import com.dalbetia.app.model.article.Article
import com.dalbetia.app.model.article.Point
import com.dalbetia.app.model.video.Video
import java.io.Serializable

/**
 * Java serialization walks the whole object graph, so Article, Point and Video must be
 * Serializable too or writing a Gym fails at runtime with NotSerializableException. Both article
 * and videos are nullable, and initList passes null explicitly for videos in two sections, so
 * readers must handle null for each.
 */
data class Gym(
    val id: Int=0,
    val title: String,
    val article: Article? = null,
    val videos: List<Video>? = null
):Serializable {
    companion object {
        /**
         * Returns the four sections in a fixed order: Persiapan, Pemanasan, Gerakan Inti,
         * Relaksasi Akhir. Index positions in this list are the only ordering the code gives,
         * since every id stays at its default.
         */
        fun initList(): List<Gym> {
            // The list is mutable only while it is filled here; the return type exposes it as a
            // read-only List.
            val list = ArrayList<Gym>()
            // Point labels are strings so nested lists can use letters ("a" to "d") as well as
            // numbers. Item 6 keeps its sub-steps in points rather than in its text. This section
            // has no videos.
            list.add(Gym(
                title = "Persiapan",
                article = Article(
                    text ="Sebelum melakukan senam nifas ini, sebaiknya:",
                    points = arrayListOf(
                        Point("1","Ibu menggunakan baju yang nyaman untuk berolahraga."),
                        Point("2","Ibu menyiapkan minum, sebaiknya air putih."),
                        Point("3","Ibu dapat melakukan senam ini di matras atau tempat tidur."),
                        Point("4","Bila melakukan senam nifas di rumah, ibu sebaiknya mengecek denyut nadi dengan memegang pergelangan tangan dan merasakan adanya denyut nadi kemudian hitung selama satu menit penuh. Frekuensi nadi yang normal adalah 60-90 kali per menit." ),
                        Point("5","Ibu boleh melakukan senam nifas diiringi dengan musik yang menyenangkan."),
                        Point("6","Petunjuk untuk bidan atau tenaga kesehatan yang mendampingi ibu untuk melakukan senam nifas:",
                            points = arrayListOf(
                                Point("a","Perhatikan keadaan umum ibu dan keluhan-keluhan yang dirasakan."),
                                Point("b","Pastikan tidak ada kontra indikasi dan periksa tanda vital secara lengkap untuk memastikan pulihnya kondisi ibu, yaitu tekanan darah, suhu pernafasan, dan nadi."),
                                Point("c","Perhatikan pula kondisi ibu selama senam. Tidak perlu memaksakan ibu jika tampak berat dan kelelahan."),
                                Point("d","Anjurkan untuk minum air putih jika diperlukan"))
                        )
                    )
                ),
                videos = null
            ))
            list.add(Gym(
                title = "Pemanasan",
                article = Article(
                    text ="Gerakan pemanasan dilakukan bergantian sebanyak 4 kali hitungan, dengan memposisikan ibu untuk duduk bersila",
                    points = arrayListOf(
                        Point("1","Gerakan\u00a0Kepala: Mengarahkan\u00a0klien\u00a0untuk\u00a0menengadahkan dan menundukkan kepala, tahan dengan tangan."),
                        Point("2","Gerakan\u00a0Kepala: Mengarahkan\u00a0pasien\u00a0untuk\u00a0menolehkan\u00a0kepala ke kanan\u00a0dan\u00a0ke kiri, tahan dengan tangan."),
                        Point("3","Gerakan Lengan: Mengarahkan ibu untuk membuka kedua tangan setinggi bahu, kemudian silangkan tangan kanan ke arah kiri tubuh ibu dan tahan dengan siku tangan kiri yang ditekuk. Kedua telapak tangan dikepalkan, posisi tubuh tetap menghadap ke depan."),
                        Point("4","Gerakan Kaki: Mengarahkan ibu untuk menekuk kaki kiri dan meluruskan kaki kanan, kemudian tangan kanan menyentuh ujung kaki kanan dengan sedikit membungkuk. Melakukan bergantian dengan kaki sebelahnya.")
                    )
                ),
                videos = arrayListOf(
                    Video(
                        youtubeCode = "UXcyvD0Do4g",
                        title = "Gerakan pemanasan Senam Ibu Postpartum (DALBETIA)"
                    )
                )
            ))
            // Third section holds ten daily steps. Each Point carries a one-element video list and
            // a gymId that matches its label, for example label "3" with gymId 3 and label "10"
            // with gymId 10. The label is a String and gymId an Int, so the two are kept in step
            // only by hand, and editing one without the other makes them disagree. Point 1 alone
            // also passes an images list, holding a single drawable id. The section-level videos
            // is null because all media lives in the points.
            list.add(Gym(
                title ="Gerakan Inti",
                article = Article(
                    text ="Gerakan inti ini dilakukan secara perlahan sebanyak 8 kali hitungan.",
                    points = arrayListOf(
                        Point("1","Senam untuk hari pertama postpartum (Pernapasan Perut & Senam Kegel) : Posisi tidur terlentang tangan dengan kedua kaki lurus ke depan. Tarik nafas (pernafasan perut) melalui hidung sambil merelaksasikan otot perut. Tahan nafas selama 3-5 detik untuk relaksasi. Keluarkan nafas pelan melalui mulut sambil mengkontraksikan otot perut, bokong, kemudian lepaskan perlahan seperti gerakan menahan air kecil (Kegel).",
                            images = arrayListOf(R.drawable.dalbetia_gym_1_1),
                            videos = arrayListOf(Video(title="Langkah 1 DALBETIA",
                                youtubeCode = "h7IWYmVjv90")),
                            gymId = 1),
                        Point("2","Senam untuk hari kedua postpartum (Tepuk Tangan) : Posisi tidur terlentang dengan kedua kaki lurus ke depan. Kedua tangan ditarik lurus ke atas sampai kedua telapak tangan bertemu. Turunkan tangan sampai sejajar dada (posisi terlentang).",
                            videos = arrayListOf(Video(title="Langkah 2 DALBETIA",
                                youtubeCode = "VbUD-gYV87w")),
                            gymId = 2),
                        Point("3","Senam untuk hari ketiga postpartum (Mengangkat Bokong) : Posisi tidur terlentang. Kedua tangan berada di samping badan. Kedua kaki ditekuk 45\u00ba. Bokong diangkat ke atas dan tahan selama 3 detik. Kembali ke posisi semula. Lakukan secara perlahan dan jangan menghentak.",
                            videos = arrayListOf(Video(title="Langkah 3 DALBETIA",
                            youtubeCode = "F8rdV-_98JI")),
                            gymId = 3),
                        Point("4","Senam untuk hari keempat postpartum (Mengangkat Badan) : Posisi tidur terlentang, kaki ditekuk 45\u00ba. Tangan kanan di atas perut, kepala ditekuk sampai dagu menyentuh dada. Gerakkan anus dikerutkan. Kerutkan otot anus ketika mengempiskan perut, atur pernafasan.",
                            videos = arrayListOf(Video(title="Langkah 4 DALBETIA",
                                youtubeCode = "tmwCrGPa-5Q")),
                            gymId = 4),
                        Point("5","Senam untuk hari kelima postpartum (Sit-up Menyilang) : Posisi terlentang, kaki kiri ditekuk 45\u00ba gerakan tangan kiri ke arah kaki kanan, kepala ditekuk sampai dagu menyentuh dada. Lakukan gerakan tersebut secara bergantian. Kerutkan otot sekitar anus ketika mengempiskan perut, atur pernafasan.",
                            videos = arrayListOf(Video(title="Langkah 5 DALBETIA",
                                youtubeCode = "LCAqJ-8r6vg")),
                            gymId = 5),
                        Point("6","Senam untuk hari keenam postpartum (Kaki Mengayuh) : Posisi tidur terlentang, lutut ditarik sampai ke atas, kedua tangan di samping badan. Lakukan gerakan tersebut secara bergantian. Lakukan secara perlahan dan bertenaga.",
                            videos = arrayListOf(Video(title="Langkah 6 DALBETIA",
                                youtubeCode = "_q-tlGIcK2w")),
                            gymId = 6),
                        Point("7","Senam untuk hari ketujuh postpartum (Mengangkat Kaki) : Posisi tidur terlentang kedua kaki lurus. Kedua kaki diangkat ke atas dalam keadaan lurus membentuk sudut 45\u00ba terhadap lantai. Turunkan kedua kaki secara perlahan. Pada saat mengangkat kaki, perut ditarik ke dalam. Atur pernafasan.",
                            videos = arrayListOf(Video(title="Langkah 7 DALBETIA",
                                youtubeCode = "_FGJeH3a9yk")),
                            gymId = 7),
                        Point("8","Hari kedelapan postpartum (Merangkak) : Posisi nungging dengan lengan bawah menjadi tumpuan. Nafas melalui pernafasan mulut. Ambil nafas melalui mulut sambil mengerutkan anus dan tahan 5-10 hitungan, kemudian lepaskan sambil buang nafas melalui mulut.",
                            videos = arrayListOf(Video(title="Langkah 8 DALBETIA",
                                youtubeCode = "x8oEMl23HRo")),
                            gymId = 8),
                        Point("9","Hari kesembilan postpartum (Mengangkat Lutut dan Kaki) : Posisi tidur terlentang kedua tangan di samping badan. Tekuk salah satu kaki 90\u00ba kemudian naik ke atas membentuk sudut 90\u00ba dan luruskan. Turunkan secara perlahan dan bertahap. Atur pernafasan saat mengangkat dan menurunkan kaki. Lakukan bergantian.",
                            videos = arrayListOf(Video(title="Langkah 9 DALBETIA",
                                youtubeCode = "XNXR5-pPgZM")),
                            gymId = 9),
                        Point("10","Hari kesepuluh postpartum (Sit-up) : Posisi tidur terlentang kedua tangan ditekuk ke belakang kepala. Bangun sampai posisi duduk dengan kedua tangan tetap di belakang kepala. Kembali posisi semula (tidur kembali). Lakukan secara perlahan dan jangan menghentak/memaksa. Atur pernafasan.",
                            videos = arrayListOf(Video(title="Langkah 10 DALBETIA",
                                youtubeCode = "iTHfffNKAkw")),
                            gymId = 10)
                    )
                ),
                videos = null
            ))
            // Last section passes only text to Article, with no points argument, and attaches its
            // single video at the section level, as the second section does.
            list.add(Gym(
                title ="Relaksasi Akhir",
                article = Article(
                    text ="Duduk bersila, telapak tangan kiri di atas dada, telapak tangan kanan di atas perut, tutup mata, rileks, tarik nafas dalam dan lambat melalui hidung, respirasi secara maksimal, kemudian keluarkan secara perlahan dari mulut. Ulangi gerakan dan lakukan selama 5 menit."
                ),
                videos = arrayListOf(
                    Video(
                        youtubeCode = "4AT_pK2oRfo",
                        title = "Relaksasi akhir DALBETIA"
                    )
                )
            ))
            // Four sections are returned. Nothing is cached, so every call rebuilds all the
            // Article, Point and Video objects.
            return list
        }
    }
}
