// Build helper, run by Maven (exec-maven-plugin) with the JDK's source launcher:
//   java tools/AarHelper.java <basedir> <build dir> <framework-res.apk>
// 1. unpacks every AAR of <build dir>/aar-files and puts its classes into <build dir>/classes;
// 2. copies each AAR's res/ and rewrites what Debian's aapt v1 (API 29) can't read;
// 3. runs aapt over the app's res and the libraries' res, giving the app's R, the resource apk and R.txt;
// 4. writes each library's R from its own R.txt with the final ids;
// 5. writes the test_config.properties that Robolectric reads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Turns a directory of AAR libraries into inputs that a plain JVM build can use: extracted
 * classes, aapt-readable resource copies, one R class per library package and a Robolectric
 * properties file. main runs the whole pass in order and calls the helpers, after first setting
 * base and build from the first two arguments. Per-AAR extraction is cached behind a .done marker,
 * while the id list, the aapt run and the R sources are rebuilt on every run. Generated files go
 * through writeIfChanged or syncTree, so unchanged outputs keep their timestamps.
 */
public class AarHelper {
    static Path base, build;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        build = Paths.get(args[1]);
        String framework = args[2];
        Path aarFiles = build.resolve("aar-files");
        Path classes = build.resolve("classes");
        Path libres = build.resolve("aapt/libres");
        Files.createDirectories(classes);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorting fixes the order of resDirs, and so the order of the -S options, from run to
            // run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<String> resDirs = new ArrayList<>();
        Map<String, Path> libraries = new TreeMap<>();
        Set<String> ids = new TreeSet<>();
        for (Path aar : aars) {
            // Only a trailing .aar is stripped, so foo.aar becomes foo; this name keys both the
            // unpack directory and the fixed res copy.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = build.resolve("aar").resolve(name);
            // The marker is written only after unzip, class extraction and fixRes have all
            // finished, so a failed pass is redone on the next run. Classes unzip with
            // REPLACE_EXISTING, so a later AAR's file at the same path overwrites an earlier
            // one's.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir, null);
                for (Path jar : jarsOf(dir)) unzip(jar, classes, "classes");
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) fixRes(res, libres.resolve(name).resolve("res"));
                Files.writeString(dir.resolve(".done"), "");
            }
            // This check sits outside the marker block, so cached libraries still add their res
            // dir; an AAR with no res/ adds none.
            if (Files.isDirectory(libres.resolve(name).resolve("res"))) {
                resDirs.add(libres.resolve(name).resolve("res").toString());
            }
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt)) {
                // R.txt lines look like "int id toolbar 0x0", and the limit of 4 keeps the value
                // whole. The id names of every library are gathered for ids.xml.
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ", 4);
                    if (f.length >= 3 && f[1].equals("id")) ids.add(f[2]);
                }
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // A library with no manifest package gets no R class. The name|pkg key keeps two
                // AARs that share a package as separate entries, which are merged later in
                // byPackage.
                if (pkg != null) libraries.put(name + "|" + pkg, rtxt);
            }
        }
        // forward @id references and the renamed android:lStar attribute
        Path idsRes = build.resolve("aapt/ids/res/values");
        Files.createDirectories(idsRes);
        // ids.xml declares every collected id plus android_lStar, the name fixRes gives to lStar
        // declarations, and it is fed to aapt as a final -S dir.
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        idsXml.append("  <attr name=\"android_lStar\" format=\"float\"/>\n");
        for (String id : ids) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        idsXml.append("</resources>\n");
        writeIfChanged(idsRes.resolve("ids.xml"), idsXml.toString());

        Path rOut = build.resolve("generated-sources/r");
        Path rTmp = build.resolve("aapt/r");
        // rTmp is cleared on each run, so the R of a package that has gone away does not survive;
        // syncTree then mirrors rTmp into rOut.
        deleteTree(rTmp);
        Files.createDirectories(rTmp);
        // -m makes aapt create package directories under -J, and --output-text-symbols writes the
        // R.txt read below into build/aapt.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework,
                "-J", rTmp.toString(),
                "-F", build.resolve("aapt/resources.ap_").toString(),
                "--output-text-symbols", build.resolve("aapt").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.add("-S");
        cmd.add(idsRes.getParent().toString());
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // A nonzero exit stops the helper before any R or config is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        Map<String, String> finalIds = new HashMap<>();
        // finalIds maps "type name", such as "id toolbar", to the value aapt assigned; lines with
        // fewer than four fields are skipped.
        for (String line : Files.readAllLines(build.resolve("aapt/R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) finalIds.put(f[1] + " " + f[2], f[3]);
        }
        Map<String, TreeSet<String>> byPackage = new TreeMap<>();
        // The app's package is skipped because aapt already wrote that R from the -M manifest.
        // Libraries that share a package have their R.txt lines merged into one sorted set.
        for (Map.Entry<String, Path> e : libraries.entrySet()) {
            String pkg = e.getKey().substring(e.getKey().indexOf('|') + 1);
            if (pkg.equals(appPackage)) continue;
            byPackage.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(Files.readAllLines(e.getValue()));
        }
        for (Map.Entry<String, TreeSet<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (String line : e.getValue()) {
                String[] f = line.split(" ", 4);
                // seen drops a second line with the same type and name, such as one from another
                // library of the same package, so the first line in sorted order wins.
                if (f.length < 3 || !seen.add(f[1] + " " + f[2])) continue;
                // Values come from the app-wide R.txt rather than the library's own, so library
                // code sees the ids packed into resources.ap_. A name missing there becomes 0 or
                // an empty array.
                String value = finalIds.get(f[1] + " " + f[2]);
                boolean array = f[0].equals("int[]");
                if (value == null) value = array ? "{ }" : "0";
                // Fields are emitted without final, so they are not compile-time constants.
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static ").append(f[0]).append(' ').append(f[2])
                        .append(" = ").append(value).append(";\n");
            }
            // Each resource type becomes a nested class in name order, for example R.id or
            // R.string. The file lands at the package path under rTmp, beside the app's R.
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n")
                        .append(t.getValue()).append("  }\n");
            }
            java.append("}\n");
            Path target = rTmp.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(target.getParent());
            Files.writeString(target, java.toString());
        }
        syncTree(rTmp, rOut);

        // The file is placed under test-classes so it sits on the test classpath at
        // com/android/tools.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        writeIfChanged(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + build.resolve("aapt/resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        return jars;
    }

    /** Unzips; for class jars (mode "classes") META-INF is skipped but for its services. */
    static void unzip(Path zip, Path to, String mode) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // When mode is set, META-INF entries other than services are skipped, so jar
                // manifests and signatures never land in classes. An AAR (mode null) is unpacked
                // whole.
                if (mode != null && n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
                Path out = to.resolve(n).normalize();
                // Entries whose normalized path leaves the target, such as ../x, are dropped.
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies the current entry from the stream up to its end, and the loop then moves
                // on to the next entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches a trailing version qualifier of a res directory name: values-v31 gives 31.
     */
    static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)$");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /** Copies an AAR's res/ with the rewrites aapt v1 against API 29 needs. */
    static void fixRes(Path from, Path to) throws IOException {
        // Macros from every xml are collected before any file is written, so a file can use a
        // macro defined in another file.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            if (f.toString().endsWith(".xml")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        for (Path f : files) {
            String dirName = f.getParent().getFileName().toString();
            Matcher v = QUALIFIER_V.matcher(dirName);
            // Dirs qualified for API 30 and above are not copied: values-v31 is dropped, while
            // values-v21 stays.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String x = Files.readString(f);
            // Both the self-closing and the empty-element <id> forms become <item type="id">.
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // The lStar declaration is renamed to the android_lStar declared in ids.xml, and any
            // android:lStar attribute in use is removed.
            x = x.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\"/>");
            x = x.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // format is stripped from android: attr declarations in either attribute order, so
            // <attr name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>.
            x = x.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                 .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            // A dimen whose value ends in %, such as 50%, becomes a fraction item with the same
            // body.
            x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // Macro definitions are removed. Then each @macro/ reference followed by < or " is
            // replaced by the macro's body, and up to five rounds let a body that names another
            // macro resolve. A reference followed by anything else stays as it is.
            x = MACRO.matcher(x).replaceAll("");
            for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    x = x.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                         .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                }
            }
            Files.writeString(out, x);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." anywhere in the file, and returns null when the file or
        // the attribute is missing.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void writeIfChanged(Path p, String content) throws IOException {
        // Equal content skips the write, so the file's timestamp is kept.
        if (Files.exists(p) && Files.readString(p).equals(content)) return;
        Files.createDirectories(p.getParent());
        Files.writeString(p, content);
    }

    /** Copies changed files only, so that javac doesn't recompile an unchanged R. */
    static void syncTree(Path from, Path to) throws IOException {
        Set<Path> kept = new HashSet<>();
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                kept.add(out);
                // Files are read and written as text.
                writeIfChanged(out, Files.readString(f));
            }
        }
        if (Files.isDirectory(to)) {
            try (Stream<Path> s = Files.walk(to)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Files in the target with no counterpart in from are deleted, and empty
                    // directories remain.
                    if (!kept.contains(f)) Files.delete(f);
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts deeper paths before their parent directories, so each directory
            // is empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
