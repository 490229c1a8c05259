// Android build step for Maven: puts each AAR's classes on the class path, links the app's and
// the libraries' resources with aapt, writes the R classes, stages the sources that compile
// (src/main/java and stubs/ less build/excluded-sources.txt) and Robolectric's test_config.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def out = new File(project.build.directory)
def aars = new File(out, 'aars')
def appPackage = project.properties['app.package']

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def artifacts = new LinkedHashSet()
def libraries = []   // [package, res dir, R.txt]
project.artifacts.each { a ->
    if (a.type != 'aar') { artifacts << a; return }
    def dir = new File(aars, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        dir.mkdirs()
        new java.util.zip.ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def f = new File(dir, e.name)
                f.parentFile.mkdirs()
                f.bytes = zip.getInputStream(e).bytes
            }
        }
        def res = new File(dir, 'res')
        if (res.isDirectory()) patchResources(res)
    }
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.eachWithIndex { jar, i ->
        if (!jar.exists()) return
        def j = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar', i == 0 ? null : "lib$i", jarHandler)
        j.file = jar
        j.resolved = true
        artifacts << j
    }
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    libraries << [pkg, new File(dir, 'res'), new File(dir, 'R.txt')]
}
project.resolvedArtifacts = artifacts

// aapt v1 reads older resource syntax only.
def patchResources(File res) {
    res.eachDir { d -> if ((d.name =~ /-v(\d+)/).find { m -> (m[1] as int) >= 30 }) d.deleteDir() }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8'), o = t
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
        t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
        t = t.replaceAll(/"@id\//, '"@+id/')
        t = t.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/, '<item name="$1" type="fraction">$2</item>')
        if (t != o) f.setText(t, 'UTF-8')
    }
}

// Link the resources: the app's first, so that they win over the libraries'.
def gen = new File(out, 'generated-sources/r')
def symbols = new File(out, 'symbols')
[gen, symbols].each { it.deleteDir(); it.mkdirs() }
def apk = new File(out, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-m', '-J', gen.path,
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', new File(base, 'src/main/res').path]
libraries.each { if (it[1].isDirectory()) cmd += ['-S', it[1].path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['-F', apk.path, '--output-text-symbols', symbols.path]
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessOutput(err, err)
if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n$err")

// One R class per library package, with that library's names and the linked values.
def values = [:]
new File(symbols, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) values["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]]
}
libraries.collect { it[0] }.unique().each { pkg ->
    if (pkg == appPackage) return
    def names = new LinkedHashSet()
    libraries.findAll { it[0] == pkg && it[2].exists() }.each { lib ->
        lib[2].eachLine { l -> def m = l =~ /^int(?:\[\])? (\w+) (\w+) /; if (m) names << "${m[0][1]} ${m[0][2]}" }
    }
    def byType = names.findAll { values[it] }.groupBy { it.split(' ')[0] }
    def src = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    byType.each { type, list ->
        src << "  public static final class $type {\n"
        list.each { n ->
            def (t, v) = values[n]
            src << (t == 'int' ? "    public static int ${n.split(' ')[1]} = $v;\n"
                               : "    public static int[] ${n.split(' ')[1]} = new int[] $v;\n")
        }
        src << "  }\n"
    }
    src << "}\n"
    def f = new File(gen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = src.toString()
}

// Sources that compile: src/main/java and stubs/, less the plain list of files not yet joined.
def list = session.userProperties['excludes'] ?: new File(base, 'build/excluded-sources.txt').path
def excluded = new File(list).readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def src = new File(out, 'staged-src')
src.deleteDir()
['src/main/java', 'stubs'].each { root ->
    def r = new File(base, root)
    if (!r.isDirectory()) return
    r.eachFileRecurse { f ->
        if (!f.isFile()) return
        def rel = r.toPath().relativize(f.toPath()).toString()
        if (excluded.contains("$root/$rel".toString())) return
        def t = new File(src, rel)
        t.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), t.toPath())
    }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(src.path)
project.addCompileSourceRoot(gen.path)

// Robolectric finds the linked resources through this file on the test class path.
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.path}\nandroid_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
        "android_custom_package=$appPackage\n"
