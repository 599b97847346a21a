// Runs at generate-sources (gmavenplus): puts each AAR's classes.jar on the class path in place of
// the AAR, links the resources of the AARs and of src/main with aapt2 into one .ap_ with the
// assets, generates the R classes of the library packages, and tells Robolectric where they are.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def work = new File(target, 'aapt')
def genDir = new File(target, 'generated-sources/r')
work.mkdirs()
def appPackage = 'lt.aldeto.apps.sprayercalibrator'
// Packages whose R class is committed under src/main/java.
def committedR = [(appPackage): 'src/main/java/lt/aldeto/apps/sprayercalibrator/R.java',
                  'androidx.recyclerview': 'src/main/java/androidx/recyclerview/R.java']

def run = { List<String> cmd ->
    def p = cmd.execute()
    def out = new StringBuffer()
    p.consumeProcessOutput(out, out)
    if (p.waitFor() != 0) throw new IllegalStateException("${cmd.join(' ')}\n$out")
}

def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.language = 'java'

def libs = []
project.artifacts.findAll { it.type == 'aar' && it.file.name.endsWith('.aar') }.each { a ->
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}")
    if (!dir.exists()) new ZipFile(a.file).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.bytes = z.getInputStream(e).bytes
        }
    }
    def jar = new File(dir, 'classes.jar')
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def res = new File(dir, 'res')
    def zip = new File(work, "${a.groupId}-${a.artifactId}.zip")
    if (res.list()) {
        if (!zip.exists()) run(['aapt2', 'compile', '--dir', res.path, '-o', zip.path])
        // Only packages whose own classes use their R class get one.
        def usesR = jar.exists() && new ZipFile(jar).withCloseable { z ->
            z.entries().toList().any { e ->
                e.name.endsWith('.class') && new String(z.getInputStream(e).bytes, 'ISO-8859-1')
                        .contains(pkg.replace('.', '/') + '/R$')
            }
        }
        libs << [pkg: pkg, zip: zip, depth: a.dependencyTrail.size(), usesR: usesR]
    }
    a.file = jar.exists() ? jar : dir
    a.artifactHandler = handler
}

// The committed R classes keep their numbers: every field becomes a stable id.
def stable = new File(work, 'stable-ids.txt')
def committed = [:]
committedR.values().each { path ->
    def type = null
    new File(base, path).eachLine { line ->
        def t = line =~ /static final class (\w+)/
        if (t) type = t[0][1]
        def f = line =~ /public static int (\w+) = (0x[0-9a-fA-F]+|\d+);/
        if (f && type != 'styleable') committed["$type/${f[0][1]}"] = Long.decode(f[0][2])
    }
}
stable.text = committed.collect { k, v -> "$appPackage:$k = 0x${Long.toHexString(v)}" }.join('\n') + '\n'

def appZip = new File(work, 'app.zip')
run(['aapt2', 'compile', '--dir', new File(base, 'src/main/res').path, '-o', appZip.path])

def extra = (libs.findAll { it.usesR }*.pkg + ['lt.bratero.ratemeplease', 'lt.aldeto.libraries.apps_promo'])
        .unique() - committedR.keySet()
def apk = new File(work, 'resources.ap_')
def rTxt = new File(work, 'R.txt')
def cmd = ['aapt2', 'link', '-o', apk.path, '--manifest', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['android.jar'], '--auto-add-overlay', '--non-final-ids',
           '--java', genDir.path, '--output-text-symbols', rTxt.path, '--stable-ids', stable.path,
           '-A', new File(base, 'src/main/assets').path]
libs.sort { -it.depth }.each { cmd += ['-R', it.zip.path] }
cmd += ['-R', appZip.path, '--extra-packages', extra.join(':')]
run(cmd)
committedR.keySet().each { new File(genDir, it.replace('.', '/') + '/R.java').delete() }

// A committed id that the linked table gives another number would point at the wrong resource.
rTxt.eachLine { line ->
    def m = line =~ /^int (\w+) (\w+) (0x[0-9a-f]+)$/
    if (m) {
        def key = "${m[0][1]}/${m[0][2]}"
        if (committed.containsKey(key) && committed[key] != Long.decode(m[0][3]))
            throw new IllegalStateException("$key is ${m[0][3]}, committed R says ${committed[key]}")
    }
}

project.addCompileSourceRoot(genDir.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.path}\n" +
        "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
        "android_custom_package=$appPackage\n"
