/*
 * The build's Android steps, which Maven has no plug-in for here (JDK only; run as `java AndroidTool.java ...`):
 *
 *   fetch LOCAL_REPO AAR_DIR G:A:V:aar ...
 *       gets AARs whose POM names a BOM that isn't served (maven-dependency-plugin 2.8's `copy -Dartifact`, which reads no POM) into AAR_DIR.
 *   unpack AAR_DIR OUT_DIR CLASSES_DIR
 *       extracts every .aar under AAR_DIR (repository layout) to OUT_DIR/<group>/<artifact>/<version>/ and
 *       merges its classes.jar and libs/*.jar into CLASSES_DIR.
 *   resources key=value ...
 *       copies the app's res/ and every AAR's res/ (rewriting what Debian's aapt v1 can't read), merges the
 *       manifests, runs aapt once and writes the R classes and Robolectric's test_config.properties.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Carries out one of three build steps chosen by the first argument: fetching AARs through a Maven
 * plug-in run, unpacking them, or building Android resources. Unpack leaves an `.unpacked` stamp
 * in each library directory, and the resources step finds libraries only through those stamps, so
 * unpack must run before resources. Resources keeps the parsed options, the framework attribute
 * names and the collected macros as state shared by its methods. It rewrites each res tree, merges
 * the manifests and runs aapt once, then turns aapt's R.txt into R.java sources for the app and
 * each library package. A non-zero exit from the fetch or the packaging run stops the step with an
 * exception.
 */
public class AndroidTool {

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("fetch")) {
            // Every argument after the two paths is a coordinate, and each must have four
            // colon-separated fields.
            fetch(Paths.get(args[1]), Paths.get(args[2]), Arrays.asList(args).subList(3, args.length));
        } else if (args.length > 0 && args[0].equals("unpack")) {
            unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        } else if (args.length > 0 && args[0].equals("resources")) {
            Map<String, String> opts = new LinkedHashMap<>();
            for (int i = 1; i < args.length; i++) {
                // The split is at the first '=', so a value may itself contain '='. A repeated key
                // replaces its earlier value.
                int eq = args[i].indexOf('=');
                opts.put(args[i].substring(0, eq), args[i].substring(eq + 1));
            }
            new Resources(opts).run();
        } else {
            System.err.println("usage: AndroidTool unpack AAR_DIR OUT_DIR CLASSES_DIR | resources key=value ...");
            System.exit(2);
        }
    }

    // ---------------------------------------------------------------- fetch

    static void fetch(Path localRepo, Path aarDir, List<String> coordinates) throws Exception {
        for (String c : coordinates) {
            String[] f = c.split(":");
            // Builds the repository layout unpack expects; for example "a.b:lib:1.0:aar" becomes
            // a/b/lib/1.0/lib-1.0.aar under AAR_DIR.
            Path rel = Paths.get(f[0].replace('.', '/'), f[1], f[2]);
            Path target = aarDir.resolve(rel).resolve(f[1] + "-" + f[2] + "." + f[3]);
            Process p = new ProcessBuilder("mvn", "-B", "-q", "-Dmaven.repo.local=" + localRepo,
                    // 2.8 reads no POM; the project's 3.8.1 reads it and stops at the unserved BOM
                    "org.apache.maven.plugins:maven-dependency-plugin:2.8:copy",
                    "-Dartifact=" + f[0] + ":" + f[1] + ":" + f[2] + ":" + f[3], "-DoutputDirectory=" + target.getParent())
                    .inheritIO().start();
            // Both checks must pass, so a run that exits 0 without leaving the file at the
            // expected path still fails.
            if (p.waitFor() != 0 || !Files.exists(target)) throw new IllegalStateException("could not get " + c);
        }
    }

    // ---------------------------------------------------------------- unpack

    static void unpack(Path aarDir, Path outDir, Path classesDir) throws IOException {
        // CLASSES_DIR is created even when there is no AAR directory, so the return below still
        // leaves it in place.
        Files.createDirectories(classesDir);
        if (!Files.isDirectory(aarDir)) return;
        List<Path> aars;
        try (Stream<Path> s = Files.walk(aarDir)) {
            // Sorting fixes the merge order: when two AARs contain a class file with the same
            // name, the later one's copy overwrites the earlier one in CLASSES_DIR.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // The TreeMap gathers META-INF/services contributions from every jar, so each service file
        // is written once, after the loop.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        for (Path aar : aars) {
            // rel is group-path/artifact/version. The tag comes from its parent, e.g. a/b/lib/1.0
            // gives "a_b_lib"; an AAR with no such parent directory gets "lib".
            Path rel = aarDir.relativize(aar.getParent());
            Path dest = outDir.resolve(rel);
            String tag = rel.getParent() == null ? "lib" : rel.getParent().toString().replace(File.separatorChar, '_');
            Path stamp = dest.resolve(".unpacked");
            // Only non-jar entries depend on the stamp. Jars are merged into CLASSES_DIR on every
            // run.
            boolean fresh = !Files.exists(stamp);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    String name = e.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            mergeJar(in, classesDir, tag + "_" + name.replace('/', '_'), services);
                        }
                    } else if (fresh) {
                        // Normalizing and then checking the prefix keeps an entry whose name
                        // contains ".." from being written outside dest.
                        Path target = dest.resolve(name).normalize();
                        if (!target.startsWith(dest)) continue;
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // dest is created even for an AAR that held only jars. The stamp is written last, so
            // an extraction that stops partway leaves no stamp and is redone on the next run.
            Files.createDirectories(dest);
            Files.write(stamp, new byte[0]);
        }
        // Writes each concatenated service file. Keys are entry names such as META-INF/services/x,
        // so the target sits under CLASSES_DIR.
        for (Map.Entry<String, ByteArrayOutputStream> e : services.entrySet()) {
            Path target = classesDir.resolve(e.getKey());
            Files.createDirectories(target.getParent());
            Files.write(target, e.getValue().toByteArray());
        }
    }

    /**
     * Copies one jar's entries into CLASSES_DIR. It skips module descriptors, versioned META-INF
     * directories and top-level signature and manifest files, which describe only their own jar,
     * and it concatenates service files into the shared map.
     */
    static void mergeJar(InputStream jarStream, Path classesDir, String tag, Map<String, ByteArrayOutputStream> services)
            throws IOException {
        // Reads the stream entry by entry. The caller's try-with-resources closes the underlying
        // stream.
        ZipInputStream zin = new ZipInputStream(jarStream);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            String name = e.getName();
            // The character class [^/]+ limits the signature and manifest match to files directly
            // under META-INF.
            if (name.equals("module-info.class") || name.startsWith("META-INF/versions/")
                    || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|MF)")) continue;
            byte[] data = zin.readAllBytes();
            // The newline keeps the last line from one jar from running into the first line from
            // the next.
            if (name.startsWith("META-INF/services/")) {
                ByteArrayOutputStream out = services.computeIfAbsent(name, k -> new ByteArrayOutputStream());
                out.write(data);
                out.write('\n');
                continue;
            }
            // For example, with tag "a_b_lib_classes.jar", META-INF/lib.kotlin_module becomes
            // META-INF/a_b_lib_classes.jar_lib.kotlin_module. substring(9) drops the nine
            // characters of "META-INF/".
            if (name.startsWith("META-INF/") && name.endsWith(".kotlin_module")) {
                // every library keeps its own Kotlin module map, or top-level functions can't be found
                name = "META-INF/" + tag.replaceAll("[^A-Za-z0-9_.-]", "_") + "_" + name.substring(9);
            }
            // The same containment check as in unpack: entries that would resolve outside
            // CLASSES_DIR are dropped.
            Path target = classesDir.resolve(name).normalize();
            if (!target.startsWith(classesDir)) continue;
            Files.createDirectories(target.getParent());
            Files.write(target, data);
        }
    }

    // ---------------------------------------------------------------- resources

    static final class Resources {
        /**
         * Options from the command line, keyed by the text before '='.
         */
        final Map<String, String> o;
        final Path out;
        /**
         * Stays null until run() fills it. copyRes, rewrite and mergeManifest read it, so they may
         * only be called after that.
         */
        Set<String> frameworkAttrs;
        /**
         * Macro name mapped to its trimmed body. A later definition of the same name replaces an
         * earlier one.
         */
        final Map<String, String> macros = new HashMap<>();

        Resources(Map<String, String> o) {
            this.o = o;
            this.out = Paths.get(o.get("out"));
        }

        /**
         * Reads a required option and fails with its name when it is absent.
         */
        String opt(String k) {
            String v = o.get(k);
            if (v == null) throw new IllegalArgumentException("missing option " + k);
            return v;
        }

        void run() throws Exception {
            Path resRoot = out.resolve("res");
            // Rebuilding res from scratch keeps files removed from a source tree from lingering in
            // the copy.
            deleteTree(resRoot);
            Files.createDirectories(resRoot);
            frameworkAttrs = frameworkNames(opt("framework"), "attr");

            // the app first (first -S wins), then every AAR in the lock file's order
            List<Path> resDirs = new ArrayList<>();
            // All macros are collected before any copyRes, because rewrite inlines references
            // across files. The app is read last, so its definitions replace any library's.
            List<Lib> libs = libraries();
            Path appRes = Paths.get(opt("res"));
            for (Lib lib : libs) collectMacros(lib.dir.resolve("res"));
            collectMacros(appRes);
            if (Files.isDirectory(appRes)) {
                // Three-digit numeric prefixes keep the copied directories distinct and ordered;
                // the third library with res might become "003-core-1.9.0". n advances only for
                // libraries that have a res directory.
                Path d = resRoot.resolve("000-app");
                copyRes(appRes, d);
                resDirs.add(d);
            }
            int n = 1;
            for (Lib lib : libs) {
                Path res = lib.dir.resolve("res");
                if (!Files.isDirectory(res)) continue;
                Path d = resRoot.resolve(String.format("%03d-%s-%s", n++, lib.artifact, lib.version));
                copyRes(res, d);
                resDirs.add(d);
            }
            Path manifest = out.resolve("AndroidManifest.xml");
            mergeManifest(Paths.get(opt("manifest")), libs, manifest);

            Path apk = out.resolve("resources.ap_");
            Path aaptJava = out.resolve("aapt-java");
            Path symbols = out.resolve("symbols");
            deleteTree(aaptJava);
            deleteTree(symbols);
            Files.createDirectories(aaptJava);
            Files.createDirectories(symbols);
            // --output-text-symbols makes aapt write the R.txt read below. --custom-package sets
            // the package of the R source that aapt writes itself.
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
                    "--no-version-vectors", "-M", manifest.toString(), "-I", opt("framework"), "-F", apk.toString(),
                    "-J", aaptJava.toString(), "--custom-package", opt("package"),
                    "--output-text-symbols", symbols.toString()));
            Path assets = Paths.get(opt("assets"));
            if (Files.isDirectory(assets)) {
                cmd.add("-A");
                cmd.add(assets.toString());
            }
            for (Path d : resDirs) {
                cmd.add("-S");
                cmd.add(d.toString());
            }
            // The command is saved to a file so that a failed run can be reproduced; the error
            // message names that file.
            Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("aapt failed (command in " + out.resolve("aapt-command.txt") + ")");

            Path rDir = Paths.get(opt("r"));
            deleteTree(rDir);
            // The app's R gets every symbol aapt produced.
            Symbols app = Symbols.read(symbols.resolve("R.txt"));
            writeR(rDir, opt("package"), app.lines(), app);
            // Splitting an absent option gives a single blank entry, and the isBlank check below
            // skips it. Packages listed in skip-r get no generated R.
            Set<String> inTree = new HashSet<>(Arrays.asList(o.getOrDefault("skip-r", "").split(",")));
            Set<String> extras = new TreeSet<>(Arrays.asList(o.getOrDefault("extra-packages", "").split(",")));
            // Every extra package gets the same full set of app symbols under its own package
            // name.
            extras.addAll(packagesUsingR(Paths.get(opt("sources"))));
            for (String extra : extras) {
                if (!extra.isBlank() && !inTree.contains(extra)) writeR(rDir, extra.trim(), app.lines(), app);
            }
            // Framework attribute ids are needed to rebuild library styleable arrays that
            // reference android: attributes.
            Map<String, Integer> fwAttrIds = frameworkAttrIds(opt("android-all"));
            Set<String> done = new HashSet<>();
            for (Lib lib : libs) {
                Path rtxt = lib.dir.resolve("R.txt");
                // A library is skipped when it has no package, an empty or missing R.txt, or the
                // app's package, or when it is listed in skip-r. done.add lets only the first
                // library in sorted order write a package shared by several.
                if (lib.pkg == null || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
                if (lib.pkg.equals(opt("package")) || inTree.contains(lib.pkg) || !done.add(lib.pkg)) continue;
                writeR(rDir, lib.pkg, libraryLines(Symbols.read(rtxt), app, fwAttrIds), app);
            }
            // Writes the merged manifest, resource package, assets and package as absolute paths
            // into the test configuration file.
            Path cfg = Paths.get(opt("test-config"));
            Files.createDirectories(cfg.getParent());
            Files.writeString(cfg, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                    + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                    + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                    + "android_custom_package=" + opt("package") + "\n");
        }

        /** The app's own packages whose code imports or uses an R of its own (each module of the original build had one). */
        static Set<String> packagesUsingR(Path sources) throws IOException {
            Set<String> out = new TreeSet<>();
            if (!Files.isDirectory(sources)) return out;
            // imp catches "import x.R" lines. The lookbehind in use rejects qualified or longer
            // names, so "foo.R.string." and "MyR.id." do not count.
            Pattern imp = Pattern.compile("^import\\s+([a-z][\\w.]*)\\.R;?\\s*$", Pattern.MULTILINE);
            Pattern pkg = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE);
            Pattern use = Pattern.compile("(?<![\\w.])R\\.(string|id|layout|drawable|color|dimen|style|font|array|menu|raw|anim|integer|bool|plurals|styleable|attr|xml|mipmap)\\.");
            List<Path> files;
            try (Stream<Path> s = Files.walk(sources)) {
                files = s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).collect(Collectors.toList());
            }
            for (Path f : files) {
                String text = Files.readString(f);
                Matcher m = imp.matcher(text);
                boolean imported = false;
                while (m.find()) {
                    imported = true;
                    // Only imported R packages under the fixed prefix checked here are kept.
                    if (m.group(1).startsWith("com.evdarex.")) out.add(m.group(1));
                }
                Matcher p = pkg.matcher(text);
                // A file counts through its own package only when it imports no R but uses a bare
                // R.type reference; for example, a file in package p.q that uses R.string.x adds
                // p.q.
                if (!imported && p.find() && use.matcher(text).find() && p.group(1).startsWith("com.evdarex.")) out.add(p.group(1));
            }
            return out;
        }

        // ------------------------------------------------ libraries

        final class Lib {
            /**
             * dir is the version directory that holds the stamp. pkg stays null when the manifest
             * is absent or has no package attribute.
             */
            Path dir;
            String artifact, version, pkg;
        }

        List<Lib> libraries() throws IOException {
            List<Lib> libs = new ArrayList<>();
            // The aars option is a comma-separated list of unpack output roots, and roots that are
            // not directories are skipped.
            for (String aarRoot : opt("aars").split(",")) {
                Path root = Paths.get(aarRoot);
                if (!Files.isDirectory(root)) continue;
                List<Path> manifests;
                // Depth 7 covers root/group.../artifact/version/.unpacked for groups of up to four
                // segments, since artifact, version and stamp take three levels.
                try (Stream<Path> s = Files.walk(root, 7)) {
                    manifests = s.filter(x -> x.getFileName().toString().equals(".unpacked")).sorted().collect(Collectors.toList());
                }
                for (Path stamp : manifests) {
                    Lib lib = new Lib();
                    lib.dir = stamp.getParent();
                    // Version and artifact are read from the last two directory names, following
                    // unpack's layout.
                    lib.version = lib.dir.getFileName().toString();
                    lib.artifact = lib.dir.getParent().getFileName().toString();
                    Path m = lib.dir.resolve("AndroidManifest.xml");
                    if (Files.exists(m)) {
                        // Takes the first package="..." found anywhere in the library manifest.
                        Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
                        if (mm.find()) lib.pkg = mm.group(1);
                    }
                    libs.add(lib);
                }
            }
            // the order of the lock file (the overlay order), then the rest by name
            List<String> order = new ArrayList<>();
            Path lock = Paths.get(o.getOrDefault("lock", ""));
            if (Files.exists(lock)) {
                for (String line : Files.readAllLines(lock)) {
                    // The third and fourth fields, split on space or colon, form the
                    // artifact:version key. Lines with fewer than four fields, or whose untrimmed
                    // text starts with '#', are ignored.
                    String[] f = line.trim().split("[ :]");
                    if (f.length >= 4 && !line.startsWith("#")) order.add(f[2] + ":" + f[3]);
                }
            }
            // Libraries missing from the lock file sort last. Ties are broken by artifact name.
            libs.sort(Comparator.comparingInt((Lib l) -> {
                int i = order.indexOf(l.artifact + ":" + l.version);
                return i < 0 ? Integer.MAX_VALUE : i;
            }).thenComparing(l -> l.artifact));
            return libs;
        }

        // ------------------------------------------------ res rewriting for aapt v1

        static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=$|-)");

        void copyRes(Path src, Path dest) throws IOException {
            // max-api defaults to 29, so a directory such as values-v31 is skipped entirely.
            int maxApi = Integer.parseInt(o.getOrDefault("max-api", "29"));
            List<Path> files;
            try (Stream<Path> s = Files.walk(src)) {
                files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
            }
            for (Path f : files) {
                Path rel = src.relativize(f);
                // Only files exactly one directory deep (type-dir/file) are copied. Files directly
                // in res or nested deeper are ignored.
                if (rel.getNameCount() != 2) continue;
                String dir = rel.getName(0).toString();
                Matcher v = VERSION_QUALIFIER.matcher(dir);
                if (v.find() && Integer.parseInt(v.group(1)) > maxApi) continue;
                Path target = dest.resolve(rel);
                Files.createDirectories(target.getParent());
                // XML files pass through rewrite with the directory name, which picks the values-
                // or layout-specific changes. All other files are copied byte for byte.
                if (f.toString().endsWith(".xml")) {
                    String text = Files.readString(f, StandardCharsets.UTF_8);
                    Files.writeString(target, rewrite(dir, text), StandardCharsets.UTF_8);
                } else {
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }

        void collectMacros(Path res) throws IOException {
            if (!Files.isDirectory(res)) return;
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) {
                // Only XML files whose parent directory name starts with "values" can hold macro
                // definitions.
                files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                        .collect(Collectors.toList());
            }
            // DOTALL lets a macro body span several lines.
            Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
            for (Path f : files) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }

        String rewrite(String dir, String text) {
            // <macro>: drop the definitions, inline the references
            text = text.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
            if (text.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String value = m.group(1);
                    // Follows chains of macros for at most ten steps, which bounds a cycle; for
                    // example, @macro/a → "@macro/b" → "12dp" stops at "12dp" because that value
                    // is no longer a macro reference.
                    for (int i = 0; i < 10 && macros.containsKey(value.replaceFirst("^@macro/", "")); i++) {
                        value = macros.get(value.replaceFirst("^@macro/", ""));
                        if (!value.startsWith("@macro/")) break;
                    }
                    m.appendReplacement(sb, Matcher.quoteReplacement(value));
                }
                m.appendTail(sb);
                text = sb.toString();
            }
            if (dir.startsWith("values")) {
                // In values files, <id> elements become <item type="id">, in both the self-closing
                // and the empty-body forms.
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A percentage dimen becomes a fraction item; for example, <dimen
                // name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="w">50%</item>.
                text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%)\\s*</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Whole overlayable and staging-public-group blocks are removed, up to the
                // matching closing tag.
                text = text.replaceAll("<(overlayable|staging-public-group|staging-public-group-final)\\b(?s).*?</\\1>", "");
                text = rewriteStyleables(text);
                text = dropUnknownFrameworkItems(text);
            }
            if (dir.startsWith("layout")) {
                // Turning @id/ into @+id/ in layouts makes aapt create the id even when no values
                // file declares it.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // Applies to every XML file, values and layouts alike, after the type-specific
            // rewrites.
            return dropUnknownFrameworkAttributes(text);
        }

        /**
         * For each declare-styleable, an android: attr is reduced to a bare reference, or dropped
         * when it repeats or when the framework lacks it. name.substring(8) strips the eight
         * characters of "android:".
         */
        String rewriteStyleables(String text) {
            Matcher m = Pattern.compile("(?s)<declare-styleable\\b[^>]*>(.*?)</declare-styleable>").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String body = m.group(1);
                Matcher a = Pattern.compile("(?s)<attr\\s[^>]*?name=\"(android:[^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(body);
                StringBuilder nb = new StringBuilder();
                Set<String> seen = new HashSet<>();
                while (a.find()) {
                    String name = a.group(1);
                    String replacement;
                    if (!seen.add(name) || !frameworkAttrs.contains(name.substring(8))) replacement = "";
                    else replacement = "<attr name=\"" + name + "\"/>";
                    a.appendReplacement(nb, Matcher.quoteReplacement(replacement));
                }
                a.appendTail(nb);
                body = nb.toString();
                // duplicate app attrs inside one styleable
                Matcher d = Pattern.compile("<attr\\s+name=\"([^\":]+)\"\\s*/>").matcher(body);
                StringBuilder db = new StringBuilder();
                Set<String> seenApp = new HashSet<>();
                while (d.find()) d.appendReplacement(db, seenApp.add(d.group(1)) ? Matcher.quoteReplacement(d.group(0)) : "");
                d.appendTail(db);
                String whole = m.group(0);
                // The opening tag up to its first '>' is kept unchanged, so the styleable's name
                // and other attributes survive.
                String head = whole.substring(0, whole.indexOf('>') + 1);
                m.appendReplacement(sb, Matcher.quoteReplacement(head + db + "</declare-styleable>"));
            }
            m.appendTail(sb);
            return sb.toString();
        }

        /**
         * Removes a style item whose android: name is not among the framework attributes; for
         * example, <item name="android:foo">…</item> is removed when "foo" is unknown.
         */
        String dropUnknownFrameworkItems(String text) {
            Matcher m = Pattern.compile("(?s)<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
            m.appendTail(sb);
            return sb.toString();
        }

        String dropUnknownFrameworkAttributes(String text) {
            // The leading whitespace is part of the match, so a removed attribute leaves no gap.
            // "xmlns:android" is not matched, because ':' and not whitespace comes before
            // "android".
            Matcher m = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
            m.appendTail(sb);
            return sb.toString();
        }

        static Set<String> frameworkNames(String frameworkApk, String type) throws Exception {
            // Error output is merged into standard output, and all of it is read before waitFor,
            // so the child cannot block on a full pipe.
            Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkApk).redirectErrorStream(true).start();
            Set<String> names = new HashSet<>();
            // Collects the names of spec lines for the given type, such as "spec resource 0x…
            // android:attr/name".
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:" + type + "/([A-Za-z0-9_.]+)");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(line);
                    if (m.find()) names.add(m.group(1));
                }
            }
            p.waitFor();
            return names;
        }

        // ------------------------------------------------ manifest

        void mergeManifest(Path appManifest, List<Lib> libs, Path target) throws IOException {
            String app = Files.readString(appManifest);
            String ns = opt("package");
            String appId = opt("application-id");
            // relative class names against the namespace, then the application id as the package
            app = app.replaceAll("(android:name\\s*=\\s*\")\\.", "$1" + Matcher.quoteReplacement(ns) + ".");
            app = app.replaceFirst("package\\s*=\\s*\"[^\"]*\"", "package=\"" + appId + "\"");
            Set<String> removed = new HashSet<>();
            // Collects names that the app marks with tools:node="remove". The pattern needs
            // android:name to come before tools:node inside the same tag.
            Matcher rm = Pattern.compile("<[a-z-]+[^>]*android:name=\"([^\"]+)\"[^>]*tools:node=\"remove\"[^>]*>").matcher(app);
            while (rm.find()) removed.add(rm.group(1));
            // Starts with every name the app declares, so library components and permissions that
            // the app already has are skipped. The same set also drops repeats across libraries.
            Set<String> present = new HashSet<>();
            Matcher pm = Pattern.compile("android:name=\"([^\"]+)\"").matcher(app);
            while (pm.find()) present.add(pm.group(1));
            StringBuilder components = new StringBuilder();
            Map<String, String> libComponents = new LinkedHashMap<>();
            StringBuilder permissions = new StringBuilder();
            Pattern comp = Pattern.compile("<(activity|activity-alias|service|receiver|provider)[\\s>]");
            Pattern perm = Pattern.compile("(?s)<(uses-permission|permission)\\b[^>]*?/>");
            for (Lib lib : libs) {
                Path m = lib.dir.resolve("AndroidManifest.xml");
                if (!Files.exists(m)) continue;
                // Comments are stripped so that commented-out elements are not picked up. The
                // ${applicationId} placeholder becomes the app id.
                String text = Files.readString(m).replaceAll("(?s)<!--.*?-->", "")
                        .replace("${applicationId}", appId);
                // A library's relative class names resolve against the library's own package.
                if (lib.pkg != null) text = text.replaceAll("(android:name\\s*=\\s*\")\\.", "$1" + Matcher.quoteReplacement(lib.pkg) + ".");
                Matcher c = comp.matcher(text);
                while (c.find()) {
                    int start = c.start();
                    int openEnd = text.indexOf('>', start);
                    // A self-closing tag ends just after its '>'. Otherwise the element runs to
                    // its closing tag: for "</service>", end is its index plus 7 + 3, the tag's
                    // full length.
                    int end = text.charAt(openEnd - 1) == '/' ? openEnd + 1
                            : text.indexOf("</" + c.group(1) + ">", openEnd) + c.group(1).length() + 3;
                    String el = text.substring(start, end);
                    String name = attr(el, "android:name");
                    // The first library to declare a name wins. Tools attributes are removed from
                    // the copy that is kept.
                    if (name != null && !removed.contains(name) && present.add(name)) {
                        libComponents.put(name, el.replaceAll("\\s+tools:[a-zA-Z]+=\"[^\"]*\"", ""));
                    } else if (libComponents.containsKey(name)) {
                        // the same component in several libraries (androidx.startup's provider): their meta-data merge
                        String merged = libComponents.get(name);
                        // Meta-data whose name the kept element does not already contain is
                        // inserted before its closing tag. This only happens when the kept element
                        // has a closing tag.
                        Matcher md = Pattern.compile("(?s)<meta-data\\b.*?/>").matcher(el);
                        while (md.find()) {
                            String metaName = attr(md.group(0), "android:name");
                            if (metaName != null && !merged.contains("\"" + metaName + "\"") && merged.contains("</" + c.group(1) + ">")) {
                                merged = merged.replace("</" + c.group(1) + ">", md.group(0) + "\n        </" + c.group(1) + ">");
                            }
                        }
                        libComponents.put(name, merged);
                    }
                    // Moves the search past this element, so elements nested inside it are not
                    // matched as components of their own.
                    c.region(end, text.length());
                }
                Matcher pe = perm.matcher(text);
                while (pe.find()) {
                    String name = attr(pe.group(0), "android:name");
                    // Permissions share the present set with components, so each name is added
                    // once across the app and all libraries.
                    if (name == null || removed.contains(name) || !present.add(name)) continue;
                    permissions.append("    ").append(pe.group(0).replaceAll("\\s+tools:[a-zA-Z]+=\"[^\"]*\"", "")).append('\n');
                }
            }
            // Library components go in just before the last </application>, and permissions go
            // just before <application>.
            for (String el : libComponents.values()) components.append("        ").append(el).append('\n');
            int appEnd = app.lastIndexOf("</application>");
            if (appEnd >= 0) app = app.substring(0, appEnd) + components + "    " + app.substring(appEnd);
            int appStart = app.indexOf("<application");
            // trim removes the first permission's indent, which is already supplied by the text in
            // front of <application>.
            if (appStart >= 0) app = app.substring(0, appStart) + permissions.toString().trim() + "\n\n    " + app.substring(appStart);
            // aapt v1 doesn't know the tools namespace's meaning: leave its attributes out
            app = app.replaceAll("\\s+tools:[a-zA-Z]+=\"[^\"]*\"", "");
            // The framework attribute filter also runs on the merged manifest.
            app = dropUnknownFrameworkAttributes(app);
            Files.createDirectories(target.getParent());
            Files.writeString(target, app);
        }

        /**
         * Returns the value of the first occurrence of the attribute, or null when the element has
         * none.
         */
        static String attr(String element, String name) {
            Matcher m = Pattern.compile(Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(element);
            return m.find() ? m.group(1) : null;
        }

        // ------------------------------------------------ R classes

        static final class Symbols {
            // type -> name -> value ("0x7f..." or "{ ... }"); kind: int / int[]
            final Map<String, Map<String, String[]>> byType = new TreeMap<>();

            /**
             * Each R.txt line splits into kind, type, name and value. The split limit of 4 keeps a
             * value such as "{ a, b }" whole, and shorter lines are skipped.
             */
            static Symbols read(Path rtxt) throws IOException {
                Symbols s = new Symbols();
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.trim().split("\\s+", 4);
                    if (f.length < 4) continue;
                    // Types are kept in sorted order and names in file order. A repeated name
                    // keeps its first position but takes the later value.
                    s.byType.computeIfAbsent(f[1], k -> new LinkedHashMap<>()).put(f[2], new String[]{f[0], f[3]});
                }
                return s;
            }

            /**
             * Flattens the map back into {kind, type, name, value} rows, with types in
             * alphabetical order.
             */
            List<String[]> lines() {
                List<String[]> out = new ArrayList<>();
                byType.forEach((t, m) -> m.forEach((n, v) -> out.add(new String[]{v[0], t, n, v[1]})));
                return out;
            }

            /**
             * Returns null when either the type or the name is unknown.
             */
            String value(String type, String name) {
                Map<String, String[]> m = byType.get(type);
                String[] v = m == null ? null : m.get(name);
                return v == null ? null : v[1];
            }
        }

        /** A library's own R fields with the app's final ids; its styleables rebuilt from their attrs. */
        List<String[]> libraryLines(Symbols lib, Symbols app, Map<String, Integer> fw) {
            List<String[]> out = new ArrayList<>();
            Map<String, String[]> styleables = lib.byType.getOrDefault("styleable", Map.of());
            // Array styleables are sorted longest name first, so "Foo_Bar_baz" is assigned to
            // "Foo_Bar" rather than "Foo" when both exist.
            List<String> arrays = styleables.entrySet().stream().filter(e -> e.getValue()[0].equals("int[]"))
                    .map(Map.Entry::getKey).sorted(Comparator.comparingInt(String::length).reversed()).collect(Collectors.toList());
            Map<String, List<String>> children = new LinkedHashMap<>();
            for (String a : arrays) children.put(a, new ArrayList<>());
            // Each int styleable entry goes to the first array whose name plus "_" is a prefix of
            // it. Entries that match no array are dropped.
            for (Map.Entry<String, String[]> e : styleables.entrySet()) {
                if (!e.getValue()[0].equals("int")) continue;
                for (String a : arrays) {
                    if (e.getKey().startsWith(a + "_")) {
                        children.get(a).add(e.getKey().substring(a.length() + 1));
                        break;
                    }
                }
            }
            // Fields other than styleables take the app's final value for the same type and name,
            // falling back to "0" or "{ }" when the app has none.
            lib.byType.forEach((type, fields) -> {
                if (type.equals("styleable")) return;
                fields.forEach((name, v) -> {
                    String value = app.value(type, name);
                    out.add(new String[]{v[0], type, name, value != null ? value : (v[0].equals("int[]") ? "{ }" : "0")});
                });
            });
            // Rebuilds each array from its children's real ids. The array is sorted ascending, and
            // each index field is the child's position after that sort: children x (id 5) and y
            // (id 3) give { 3, 5 }, Foo_y = 0 and Foo_x = 1.
            for (Map.Entry<String, List<String>> e : children.entrySet()) {
                List<long[]> ids = new ArrayList<>();   // {id, childIndex}
                List<String> names = e.getValue();
                for (int i = 0; i < names.size(); i++) {
                    String child = names.get(i);
                    long id;
                    // "android_" children look up the framework id without those eight characters.
                    // The mask keeps the int unsigned, so it sorts in the same order as app ids
                    // decoded from hex. An unknown child gets id 0.
                    if (child.startsWith("android_")) {
                        Integer f = fw.get(child.substring(8));
                        id = f == null ? 0 : f & 0xffffffffL;
                    } else {
                        String v = app.value("attr", child);
                        id = v == null ? 0 : Long.decode(v);
                    }
                    ids.add(new long[]{id, i});
                }
                ids.sort(Comparator.comparingLong(x -> x[0]));
                StringBuilder arr = new StringBuilder("{ ");
                for (int i = 0; i < ids.size(); i++) {
                    arr.append(i == 0 ? "" : ", ").append(String.format("0x%08x", ids.get(i)[0]));
                }
                out.add(new String[]{"int[]", "styleable", e.getKey(), arr.append(" }").toString()});
                for (int i = 0; i < ids.size(); i++) {
                    out.add(new String[]{"int", "styleable", e.getKey() + "_" + names.get((int) ids.get(i)[1]), String.valueOf(i)});
                }
            }
            return out;
        }

        /**
         * Loads android.R$attr from the android-all jar with no parent loader and without
         * initializing it, then reads every public int field reflectively.
         */
        static Map<String, Integer> frameworkAttrIds(String androidAll) throws Exception {
            Map<String, Integer> ids = new HashMap<>();
            try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
                Class<?> attr = Class.forName("android.R$attr", false, cl);
                for (java.lang.reflect.Field f : attr.getFields()) {
                    if (f.getType() == int.class) ids.put(f.getName(), f.getInt(null));
                }
            }
            return ids;
        }

        /**
         * Groups rows by type into nested classes ordered by type name. Array values are emitted
         * as strings that R.ints parses; for example, "{ 0x1, 0x2 }" becomes "0x1,0x2".
         */
        static void writeR(Path rDir, String pkg, List<String[]> lines, Symbols app) throws IOException {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String[] l : lines) {
                StringBuilder sb = types.computeIfAbsent(l[1], k -> new StringBuilder());
                if (l[0].equals("int[]")) {
                    // parsed at class load: thousands of array literals would outgrow the static initializer
                    String values = l[3].replaceAll("[{}\\s]", "");
                    sb.append("    public static final int[] ").append(l[2]).append(" = R.ints(\"").append(values).append("\");\n");
                } else {
                    sb.append("    public static final int ").append(l[2]).append(" = ").append(l[3]).append(";\n");
                }
            }
            StringBuilder src = new StringBuilder("/* Generated by build-tools/AndroidTool.java from aapt's symbols. */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n");
            types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            // The generated parser strips "0x" and parses each value as a long before the cast, so
            // values at or above 0x80000000 wrap into a negative int. An empty string such as the
            // one from "{ }" gives an empty array.
            src.append("  static int[] ints(String values) {\n")
               .append("    if (values.isEmpty()) return new int[0];\n")
               .append("    String[] parts = values.split(\",\");\n")
               .append("    int[] out = new int[parts.length];\n")
               .append("    for (int i = 0; i < parts.length; i++) out[i] = (int) Long.parseLong(parts[i].substring(2), 16);\n")
               .append("    return out;\n  }\n");
            src.append("}\n");
            // R.java goes under the package's directory path within the r option's directory.
            Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src);
        }

        /**
         * Deleting in reverse sorted order removes children before their parents, so each
         * directory is empty by the time it is deleted.
         */
        static void deleteTree(Path p) throws IOException {
            if (!Files.exists(p)) return;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
            }
        }
    }
}
