/*
 * Holds a fixed set of profile records, each with a display name, a biography text, two drawable
 * resource ids and an optional contact string, all built in memory by the companion's initData.
 * Nothing is loaded from storage or the network, so changing a profile means editing the literals
 * here and rebuilding. Dev implements Serializable, so any field added later must also be a
 * serializable type; the current String, Int and String? fields already are.
 */
package com.dalbetia.app.model.dev

import com.dalbetia.app.R
import java.io.Serializable

/**
 * image and thumbnail hold Int ids from R.drawable, not loaded images, so they only resolve
 * against this app's resources; contact defaults to null, so a profile may leave it out.
 */
data class Dev(
    val name: String,
    val about: String,
    val image: Int,
    val thumbnail: Int,
    val contact: String? = null
): Serializable {
    companion object {
        /**
         * Builds a new ArrayList on every call and returns it typed as a read-only List; the order
         * of the add calls below is the order callers receive.
         */
        fun initData(): List<Dev> {
            val list = ArrayList<Dev>()
            // Only name and about are named here; the two drawable ids and the contact string that
            // follow fill image, thumbnail and contact by position, which Kotlin allows because
            // the named arguments sit in their own positions.
            list.add(Dev(
                name = "Rina Wulandari Hasibuan, SST., M.Kes.",
                about = "Rina Wulandari Hasibuan, SST., M.Kes. adalah seorang bidan lulusan D3 Kebidanan Akbid Wira Buana Metro di Lampung tahun 2006. Ia menyelesaikan Pendidikan sebagai seorang Bidan Pendidik di D4 Kebidanan Universitas Padjadjaran pada tahun 2007. Di tahun 2014 ia menyelesaikan Pendidikan S2 di bidang Kesehatan dengan peminatan Kebidanan, Program Magister Epidemiologi Universitas Diponegoro. Beberapa penelitian dan pengabdian kepada masyarakat yang pernah dilakukan antara lain seputar masalah pada ibu hamil, nifas, kesehatan reproduksi, dan kegawatdaruratan. Saat ini ia mengajar di Poltekkes Kemenkes Pangkalpinang sebagai salah satu staff dosen Jurusan Kebidanan."
                , R.drawable.astri, R.drawable.astri_thumbnail,
                "rina.hasibuan@example.com"))
            // The about value is two string literals joined with + when the object is built; the
            // leading commas belong to the argument list, not to the text.
            list.add(Dev(
                name = "Budi Santoso, SST., M.Kes."
                , about = "Budi Santoso, SST., M.Kes. adalah seorang perawat lulusan D3 Keperawatan Poltekkes Kemenkes Semarang tahun 2010. Ia menyelesaikan Pendidikan sebagai seorang D4 perawat KMB di D4 Keperawatan Poltekkes Kemenkes Semarang pada tahun 2011. Di tahun 2014 ia menyelesaikan Pendidikan S2 di bidang Kesehatan dengan peminatan Keperawatan, Program Magister Epidemiologi Universitas Diponegoro Semarang. Beberapa penelitian dan pengabdian kepada masyarakat yang pernah dilakukan antara lain seputar penyakit tidak menular seperti hipertensi, penyakit jantung, PHBS, dan kegawatdaruratan."+
                        "Saat ini ia mengajar di Poltekkes Kemenkes Pangkalpinang sebagai salah satu staff dosen Jurusan Keperawatan."
                , R.drawable.ashar, R.drawable.ashar_thumbnail,
                "budi.santoso@example.com"))
            // This biography embeds \n line breaks, so a view showing about must render newlines
            // to keep its paragraphs apart.
            list.add(Dev(
                name = "Maya Kartika Dewi, SST, MKM",
                about = "Maya Kartika Dewi, SST, MKM adalah seorang bidan lulusan D3 Kebidanan Poltekkes Kemenkes Yogyakarta tahun 2011.\n"+
                        "Ia menyelesaikan pendidikan sebagai seorang Bidan Pendidik di D4 Kebidanan Poltekkes Kemenkes  Surakarta dan lulus sebagai Lulusan Terbaik D4 Bidan Pendidik pada tahun 2012. Di tahun 2020,ia menyelesaikan pendidikan S2 di bidang Kesehatan Ibu dan Anak, Prodi Ilmu Kesehatan Masyarakat, Universitas Sebelas Maret Surakarta.\n" +
                        "Selama menjalani pendidikan,ia fokus pada topik-topik kesehatan balita dan inovasi media pembelajaran. Beberapa penelitiannya antara lain mengenai gizi balita dan penyakit infeksi penyerta, media pembelajaran interaktif dan linier untuk mahasiswa kebidanan, serta yg terbaru,ia meneliti meta analisis efikasi probiotik terhadap diare akut balita di negara berkembang.\n"+
                        "Saat ini ia mengajar di Poltekkes Kemenkes Tanjungpinang sebagai salah satu staff dosen Jurusan Kebidanan.",
                R.drawable.aini, R.drawable.aini_thumbnail,
                "maya.kartika@example.com"))
            // Three entries are returned; nothing is cached, so each call allocates all of them
            // again.
            return list
        }

    }
}
