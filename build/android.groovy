// Android steps that Maven lacks, run at initialize (gmavenplus): puts each AAR's classes.jar on
// the class paths, links the app's and the libraries' resources with Debian's aapt into
// target/resources.ap_, compiles every library's R class with the ids aapt gave, and writes the
// test_config.properties through which Robolectric finds the packaged resources.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import javax.tools.ToolProvider
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'jar'
handler.addedToClasspath = true

// aapt v1 reads none of these three forms that newer library values use.
def fixValues = { File res ->
    def declared = [] as Set
    def used = [] as Set
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        if (f.parentFile.name.startsWith('values')) {
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<attr\b[^>]*name="android:[^>]*>/) { String tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
            f.setText(text, 'UTF-8')
            (text =~ /<item type="id" name="([^"]+)"/).each { declared << it[1] }
        } else {
            (text =~ /@\+id\/([\w.]+)/).each { used << it[1] }
        }
    }
    def missing = used - declared
    if (missing) {
        new File(res, 'values').mkdirs()
        new File(res, 'values/aapt_layout_ids.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
                missing.collect { "    <item type=\"id\" name=\"$it\"/>\n" }.join('') + '</resources>\n', 'UTF-8')
    }
}

def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def dir = new File(aarRoot, "${artifact.groupId}-${artifact.artifactId}-${artifact.version}")
    if (!new File(dir, 'classes.jar').exists()) {
        def zip = new ZipFile(artifact.file)
        zip.entries().findAll { !it.directory }.each { entry ->
            def out = new File(dir, entry.name)
            out.parentFile.mkdirs()
            out.withOutputStream { it << zip.getInputStream(entry) }
        }
        zip.close()
        if (new File(dir, 'res').isDirectory()) fixValues(new File(dir, 'res'))
    }
    artifact.file = new File(dir, 'classes.jar')
    artifact.artifactHandler = handler
    libraries << dir
}

// Links again only when the app's resources, its manifest or the set of libraries changed.
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def apk = new File(target, 'resources.ap_')
def aaptDir = new File(target, 'aapt')
def librariesList = new File(aaptDir, 'libraries.txt')
def libraryNames = libraries.collect { it.name }.join('\n')
def newest = manifest.lastModified()
if (appRes.isDirectory()) appRes.eachFileRecurse { newest = Math.max(newest, it.lastModified()) }
def upToDate = apk.exists() && apk.lastModified() >= newest && librariesList.exists() && librariesList.text == libraryNames
if (!upToDate) {
    aaptDir.mkdirs()
    def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
                   '-I', project.properties['framework.res'], '-J', new File(aaptDir, 'gen').path,
                   '--output-text-symbols', aaptDir.path, '-F', apk.path]
    new File(aaptDir, 'gen').mkdirs()
    ([appRes] + libraries.collect { new File(it, 'res') }).findAll { it.isDirectory() }.each { command += ['-S', it.path] }
    def process = command.execute()
    def errors = new StringBuilder()
    process.consumeProcessErrorStream(errors)
    process.consumeProcessOutputStream(new StringBuilder())
    if (process.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$errors")

    // Each library's R class holds the names of its own R.txt with the values aapt gave them.
    def values = [:]
    new File(aaptDir, 'R.txt').eachLine { line ->
        def parts = line.split(' ', 4)
        values["${parts[1]} ${parts[2]}"] = [parts[0], parts[3]]
    }
    def packages = [:].withDefault { new TreeSet() }
    libraries.each { dir ->
        def symbols = new File(dir, 'R.txt')
        if (!symbols.exists() || symbols.length() == 0) return
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        symbols.eachLine { line -> def parts = line.split(' '); packages[pkg] << "${parts[1]} ${parts[2]}".toString() }
    }
    def sources = new File(aaptDir, 'library-r')
    sources.deleteDir()
    def files = []
    packages.each { pkg, names ->
        def java = new StringBuilder("package $pkg;\n\npublic final class R {\n")
        names.findAll { values[it] }.groupBy { it.split(' ')[0] }.each { type, entries ->
            java << "  public static final class $type {\n"
            entries.each { key ->
                def (kind, value) = values[key]
                java << "    public static final $kind ${key.split(' ')[1]} = $value;\n"
            }
            java << "  }\n"
        }
        java << "}\n"
        def file = new File(sources, pkg.replace('.', '/') + '/R.java')
        file.parentFile.mkdirs()
        file.text = java.toString()
        files << file.path
    }
    def classes = new File(project.build.outputDirectory)
    classes.mkdirs()
    if (ToolProvider.systemJavaCompiler.run(null, null, null, ['-nowarn', '-d', classes.path] + files as String[]) != 0)
        throw new IllegalStateException('compiling the libraries\' R classes failed')
    librariesList.text = libraryNames
}

def config = new File(target, 'generated-test-resources/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${new File(project.basedir, 'src/main/assets').absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=com.dalbetia.app
"""
