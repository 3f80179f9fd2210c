// Single-file Java 17 program, no dependencies: java tools/AndroidResources.java --key value ...
// (run by exec-maven-plugin in generate-sources). Makes the AARs that maven-dependency-plugin
// copied to target/aar/{main,test} usable by a plain Maven build:
//   1. explodes every AAR into target/android/aar*/,
//   2. unzips classes.jar (+ libs/*.jar) of main AARs into target/classes and of test AARs into
//      target/test-classes, so kotlinc, javac and Surefire see them (files recorded in
//      target/android/extracted-*.txt are removed first, so a changed AAR set leaves nothing stale),
//   3. copies the res/ folder of every main AAR to target/android/res/NNN-<aar>/ and rewrites
//      what Debian's aapt (v1) rejects: <id name=".."/> -> <item type="id" name=".."/>; an attr
//      defined (with format) by several libraries -> defined once (first in precedence order),
//      later copies reduced to references; android:xxx attrs redefined with a format -> references,
//   4. optionally (--isolate) renames, inside the isolated libraries' copies, every resource whose
//      type/name also exists in another library (styles get "Sup." in front, others "sup_"), and
//      rewrites their references, so both support and androidx AppCompat keep their own layouts,
//   5. runs aapt package: src/main/res first (highest precedence), library res folders as
//      overlays in --prefer order; writes the app R.java (-J), the merged R.txt and resources.ap_,
//   6. writes R.java for every library package from that AAR's R.txt with values from the
//      merged table (renamed entries for isolated libraries), warning about missing symbols,
//   7. writes com/android/tools/test_config.properties (read by Robolectric 4.18.1),
//   8. copies the sources (--sources) into --sources-out, leaving out each file that the list
//      --not-in-build names (one path a line, relative to --sources; # starts a comment).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
  /**
   * Options from the command line, keyed without the leading "--"; every setting below is read
   * through o().
   */
  static Map<String, String> opt = new HashMap<>();

  /**
   * Returns the value passed for key k, or def when that key was not given.
   */
  static String o(String k, String def) { return opt.getOrDefault(k, def); }

  public static void main(String[] args) throws Exception {
    // Arguments are taken in pairs, so a trailing lone argument is ignored and a repeated key
    // keeps its last value; "--strict true --aars x" gives strict=true and aars=x.
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(o("work", "target/android"));
    Path aarDir = Paths.get(o("aars", "target/aar/main"));
    Path testAarDir = Paths.get(o("test-aars", "target/aar/test"));
    Path classes = Paths.get(o("classes", "target/classes"));
    Path testClasses = Paths.get(o("test-classes", "target/test-classes"));
    Path manifest = Paths.get(o("manifest", "src/main/AndroidManifest.xml")).toAbsolutePath();
    Path appRes = Paths.get(o("res", "src/main/res")).toAbsolutePath();
    Path assets = Paths.get(o("assets", "src/main/assets")).toAbsolutePath();
    Path rOut = Paths.get(o("r-out", "target/generated-sources/r"));
    // The default sits inside the work directory, so --work also moves resources.ap_ unless --apk
    // is given.
    Path apk = Paths.get(o("apk", work.resolve("resources.ap_").toString())).toAbsolutePath();
    Path testConfig = Paths.get(o("test-config",
        testClasses.resolve("com/android/tools/test_config.properties").toString()));
    // File name prefixes in precedence order, used through rank(): with the default, names
    // starting "androidx." rank 0, "com.android.support." rank 1 and all others 2.
    List<String> prefer = Arrays.asList(o("prefer", "androidx.,com.android.support.").split(","));
    // Only decides whether missing library R symbols fail the run at the end; otherwise they are
    // just warned about.
    boolean strict = Boolean.parseBoolean(o("strict", "false"));

    // Runs only when --sources is given; copySources then reads the not-in-build list, which must
    // exist.
    if (opt.containsKey("sources")) copySources(Paths.get(o("sources", "src/main/java")),
        Paths.get(o("not-in-build", "not-in-build.txt")), Paths.get(o("sources-out", "target/generated-sources/app")));
    // Both lists come back sorted by rank, then by file name, and that order is the precedence
    // used for classes, attrs, overlays and R classes below.
    List<Path> libs = explode(aarDir, work.resolve("aar"), prefer);
    List<Path> testLibs = explode(testAarDir, work.resolve("aar-test"), prefer);
    // Lowest precedence first, so that the preferred library's copy of a duplicate class wins.
    List<Path> rev = new ArrayList<>(libs);
    // extractClasses lets later jars overwrite earlier ones, so reversing the list makes the
    // highest-precedence library write last.
    Collections.reverse(rev);
    extractClasses(rev, classes, "main", work.resolve("extracted-main.txt"));
    List<Path> trev = new ArrayList<>(testLibs);
    Collections.reverse(trev);
    extractClasses(trev, testClasses, "test", work.resolve("extracted-test.txt"));

    // ---- resources ----
    Path resWork = work.resolve("res");
    // Rebuilt from scratch each run because the copies below are rewritten in place by isolateRes
    // and scanValues.
    deleteTree(resWork);
    Files.createDirectories(resWork);
    // attrs is shared by the app res and every library copy, so the first folder scanned that
    // defines an attr keeps the definition; dirtyDocs holds each changed document once, in scan
    // order, and docPath maps it back to its file.
    Set<String> attrs = new HashSet<>();
    Set<Document> dirtyDocs = new LinkedHashSet<>();
    Map<Document, Path> docPath = new HashMap<>();
    // The app res is scanned with rewrite=false: its attrs are recorded so that library copies
    // redefining them become references, but its own files are never changed.
    if (Files.isDirectory(appRes)) scanValues(appRes, false, attrs, dirtyDocs, docPath);
    List<String> sArgs = new ArrayList<>();
    List<String> packages = new ArrayList<>();
    String appPkg = packageOf(manifest);
    // Counter for the copy names; the three-digit prefix, as in 000-<aar> and 001-<aar>, keeps
    // directory order equal to precedence order.
    int n = 0;
    // Comma-separated name prefixes; blanks are dropped, so an empty option gives an empty list
    // and no isolation.
    List<String> isolate = Arrays.stream(o("isolate", "").split(","))
        .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    Map<Path, Path> copyOf = new LinkedHashMap<>();
    for (Path lib : libs) {
      String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
      // Distinct library packages other than the app's, in precedence order; after filtering below
      // they only feed the summary count.
      if (pkg != null && !pkg.equals(appPkg) && !packages.contains(pkg)) packages.add(pkg);
      Path res = lib.resolve("res");
      // A library with no resource files gets no copy and no -S overlay, but its classes are still
      // extracted and its R class may still be written.
      if (!Files.isDirectory(res) || isEmptyTree(res)) continue;
      Path copy = resWork.resolve(String.format("%03d-%s", n++, lib.getFileName()));
      copyTree(res, copy);
      copyOf.put(lib, copy);
    }
    // Isolation: resources of the isolated libraries (e.g. com.android.support.*) whose
    // type/name also exists in another library (androidx) are renamed (Sup.<style>,
    // sup_<other>) inside the isolated copies, and the isolated libraries' R classes point at
    // the renamed entries. Without this, one table holds one abc_screen_toolbar etc. and the
    // other family's AppCompatActivity fails with ClassCastException.
    Set<String> isolatedLibs = new HashSet<>();
    // A library is isolated when its file name starts with one of the isolate prefixes, since rank
    // returns isolate.size() exactly when none matches.
    for (Path lib : libs)
      if (rank(lib.getFileName().toString(), isolate) < isolate.size()) isolatedLibs.add(lib.getFileName().toString());
    Set<String> collide = new HashSet<>();
    if (!isolatedLibs.isEmpty()) {
      // Keys have the form "type/field"; the isolated copies' keys are intersected with those of
      // all other copies, so only a resource defined on both sides, such as a
      // layout/abc_screen_toolbar in each, is renamed.
      Set<String> iso = new HashSet<>(), other = new HashSet<>();
      for (var e : copyOf.entrySet())
        resourceKeys(e.getValue(), isolatedLibs.contains(e.getKey().getFileName().toString()) ? iso : other);
      iso.retainAll(other);
      collide = iso;
      // Isolation must run before scanValues, which keeps parsed documents and writes them back
      // later and would otherwise overwrite the renamed files.
      for (var e : copyOf.entrySet())
        if (isolatedLibs.contains(e.getKey().getFileName().toString())) isolateRes(e.getValue(), collide);
      System.out.println("[android-res] isolated " + collide.size() + " colliding resources of " + isolate);
    }
    // Scanned in precedence order so the first library that defines an attr keeps it; the -S
    // arguments follow the same order.
    for (Path copy : copyOf.values()) {
      scanValues(copy, true, attrs, dirtyDocs, docPath);
      sArgs.add("-S");
      sArgs.add(copy.toAbsolutePath().toString());
    }
    // Written only after all folders are scanned; each changed document is written once.
    for (Document d : dirtyDocs) write(d, docPath.get(d));

    // Cleared so R.java files of packages no longer present do not remain.
    deleteTree(rOut);
    Files.createDirectories(rOut);
    Files.createDirectories(apk.getParent());
    // -f overwrites the package, -m creates package directories for R.java, --auto-add-overlay
    // lets overlays add resources missing from the base, and -0 arsc stores resources.arsc
    // uncompressed.
    List<String> cmd = new ArrayList<>(List.of(o("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-crunch", "-0", "arsc",
        "-M", manifest.toString(),
        "-I", o("android-jar", "/usr/share/android-framework-res/framework-res.apk"),
        "-J", rOut.toAbsolutePath().toString(),
        "-F", apk.toString()));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    cmd.addAll(sArgs);
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // App R.java comes from aapt (-J); library R classes are written below from the merged
    // R.txt, holding only the symbols listed in each AAR's R.txt (aapt's --extra-packages would
    // write the full table into every library package: ~30k lines each, 7x slower).
    cmd.add("--output-text-symbols");
    // With this option aapt writes the merged R.txt into the work directory, where it is read back
    // below.
    cmd.add(work.toAbsolutePath().toString());
    String extra = o("aapt-args", "").trim();
    // Split on whitespace with no quoting, so a single extra argument cannot contain spaces.
    if (!extra.isEmpty()) cmd.addAll(Arrays.asList(extra.split("\\s+")));
    // Saved so the exact command can be rerun by hand; the failure message points to it.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // stderr is merged and the output read to its end before waitFor, so aapt cannot block on a
    // full pipe.
    String out = new String(p.getInputStream().readAllBytes());
    int rc = p.waitFor();
    if (!out.isBlank()) System.out.print(out);
    if (rc != 0) throw new RuntimeException("aapt failed (" + rc + "), command in " + work.resolve("aapt-command.txt"));

    // ---- library R classes: each AAR's R.txt symbols, values from the merged table ----
    Map<String, String> merged = new HashMap<>();
    // Lines look like "int string app_name <value>" or "int[] styleable Name { ... }"; the split
    // limit of 4 keeps an array value with spaces whole, and the key is "type name".
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) merged.put(f[1] + " " + f[2], line);
    }
    // Package to type to field to merged line; the TreeMaps sort nested classes and fields by
    // name, the LinkedHashMap keeps package order.
    Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new LinkedHashMap<>();
    int missing = 0;
    for (Path lib : libs) {
      String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
      Path rtxt = lib.resolve("R.txt");
      // Skipped: libraries without a package, those sharing the app package (aapt already wrote
      // that R), and those without R.txt.
      if (pkg == null || pkg.equals(appPkg) || !Files.exists(rtxt)) continue;
      List<String> miss = new ArrayList<>();
      for (String line : Files.readAllLines(rtxt)) {
        // Blank or malformed lines give fewer than four parts and are skipped.
        String[] f = line.trim().split(" ", 4);
        if (f.length < 4) continue;
        String field = f[2];
        // For an isolated library a colliding symbol is looked up under its renamed field, e.g.
        // style Theme_AppCompat as Sup_Theme_AppCompat, layout foo as sup_foo.
        if (isolatedLibs.contains(lib.getFileName().toString()) && collide.contains(f[1] + "/" + field))
          field = renamedField(f[1], field);
        String m = merged.get(f[1] + " " + field);
        // The merged line holds the renamed field; it is rebuilt with the library's original field
        // name, so the library's code still compiles against that name but gets the renamed
        // resource's value.
        if (m != null && !field.equals(f[2])) {
          String[] mf = m.split(" ", 4);
          m = mf[0] + " " + mf[1] + " " + f[2] + " " + mf[3];
        }
        // Recorded as "type.name" for the warning; nothing is written for that symbol.
        if (m == null) { miss.add(f[1] + "." + f[2]); continue; }
        byPkg.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(f[1], k -> new TreeMap<>())
            .put(f[2], m);
      }
      // The warning shows at most five examples per library.
      if (!miss.isEmpty()) {
        missing += miss.size();
        System.out.println("[android-res] WARNING " + lib.getFileName() + ": " + miss.size()
            + " R.txt symbols missing from merged table, e.g. " + miss.subList(0, Math.min(5, miss.size())));
      }
    }
    if (strict && missing > 0) throw new RuntimeException(missing + " library R symbols missing");
    // Each package gets one R class with a nested class per resource type; int[] values keep the
    // "{ ... }" initializer from R.txt unchanged.
    for (var e : byPkg.entrySet()) {
      StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidResources.java from R.txt. */\n");
      sb.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
      for (var t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String line : t.getValue().values()) {
          String[] f = line.split(" ", 4);
          if (f[0].equals("int[]"))
            sb.append("    public static final int[] ").append(f[2]).append(" = ").append(f[3]).append(";\n");
          else
            sb.append("    public static final int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path rJava = rOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(rJava.getParent());
      Files.writeString(rJava, sb.toString());
    }
    // Narrowed to packages that got an R class, so the summary counts those plus the app.
    packages.retainAll(byPkg.keySet());

    // Written into the test classes so Robolectric finds the manifest, the resource package and
    // the app package on the test classpath.
    Files.createDirectories(testConfig.getParent());
    Files.writeString(testConfig,
        "android_merged_manifest=" + manifest + "\n"
            + "android_resource_apk=" + apk + "\n"
            + "android_custom_package=" + appPkg + "\n");
    // Each overlay added two entries to sArgs, "-S" and its path, hence the halving.
    System.out.println("[android-res] " + libs.size() + " main AARs, " + testLibs.size() + " test AARs, "
        + sArgs.size() / 2 + " res overlays, R for " + (packages.size() + 1) + " packages, "
        + (System.currentTimeMillis() - t0) + " ms");
  }

  // ---------------------------------------------------------------- AARs
  static List<Path> explode(Path aarDir, Path dest, List<String> prefer) throws IOException {
    // Exploded directories in precedence order; a missing AAR directory gives an empty list.
    List<Path> result = new ArrayList<>();
    if (!Files.isDirectory(aarDir)) return result;
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      // Ties in rank are broken by file name so the order is the same on every run.
      aars = s.filter(f -> f.toString().endsWith(".aar")).sorted(Comparator
          .comparingInt((Path f) -> rank(f.getFileName().toString(), prefer))
          .thenComparing(f -> f.getFileName().toString())).collect(Collectors.toList());
    }
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path d = dest.resolve(name);
      Path stamp = d.resolve(".exploded");
      // Re-explodes only when the stamp is missing or older than the AAR; the stamp is written
      // after the unzip, so an interrupted unzip is redone next time.
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(d);
        unzip(aar, d, e -> true);
        Files.writeString(stamp, "");
      }
      result.add(d);
    }
    return result;
  }

  /**
   * Index of the first prefix the name starts with, or prefer.size() when none matches; an empty
   * prefix matches every name.
   */
  static int rank(String name, List<String> prefer) {
    for (int i = 0; i < prefer.size(); i++) if (name.startsWith(prefer.get(i))) return i;
    return prefer.size();
  }

  static void extractClasses(List<Path> libs, Path dest, String what, Path record) throws IOException {
    // remove what the previous run extracted, so a changed AAR set leaves no stale classes
    if (Files.exists(record))
      for (String rel : Files.readAllLines(record)) Files.deleteIfExists(dest.resolve(rel));
    // owner maps each class entry to the library that wrote it last; as libs come in reverse
    // precedence, the last writer is the preferred library.
    Map<String, String> owner = new HashMap<>();
    Set<String> written = new TreeSet<>();
    List<String> dups = new ArrayList<>();
    for (Path lib : libs) {
      List<Path> jars = new ArrayList<>();
      if (Files.exists(lib.resolve("classes.jar"))) jars.add(lib.resolve("classes.jar"));
      if (Files.isDirectory(lib.resolve("libs")))
        try (Stream<Path> s = Files.list(lib.resolve("libs"))) {
          s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      for (Path jar : jars)
        unzip(jar, dest, e -> {
          String n = e.getName();
          // Jar manifests and signature files are not extracted.
          if (n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) return false;
          // Every extracted entry is recorded, class or not, so the next run can delete it; the
          // TreeSet sorts and drops duplicates.
          written.add(n);
          if (n.endsWith(".class")) {
            String prev = owner.put(n, lib.getFileName().toString());
            // Reported only when a different library wrote the same class earlier.
            if (prev != null && !prev.equals(lib.getFileName().toString()))
              dups.add(n + " (" + prev + ", " + lib.getFileName() + ")");
          }
          return true;
        });
    }
    Files.createDirectories(record.getParent());
    Files.write(record, written);
    if (!dups.isEmpty())
      System.out.println("[android-res] WARNING " + dups.size() + " duplicate classes in " + what
          + " AARs (preferred library wins), e.g. " + dups.subList(0, Math.min(3, dups.size())));
  }

  interface Filter { boolean take(ZipEntry e); }

  /**
   * Directory entries are skipped; parent directories are created as files need them.
   */
  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.take(e)) continue;
        Path out = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dest, such as one named "../x", is skipped.
        if (!out.startsWith(dest.normalize())) continue;
        Files.createDirectories(out.getParent());
        // Copies just the current entry, since the zip stream ends at the entry's end.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------- values rewriting
  static void scanValues(Path res, boolean rewrite, Set<String> attrs,
      Set<Document> dirty, Map<Document, Path> docPath) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      // Only XML files directly in a folder named values or values-*; sorting keeps the first
      // definer of an attr the same across runs.
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
          && f.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Needed for getLocalName, which returns null on nodes parsed without namespace awareness.
    dbf.setNamespaceAware(true);
    for (Path f : files) {
      Document doc = dbf.newDocumentBuilder().parse(f.toFile());
      docPath.put(doc, f);
      boolean changed = false;
      Element root = doc.getDocumentElement();
      // children() returns a snapshot list, so elements can be replaced or removed while
      // iterating.
      for (Element el : children(root)) {
        String tag = el.getLocalName();
        if (rewrite && tag.equals("id")) { // aapt2 shorthand, unknown to aapt v1
          Element item = doc.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", el.getAttribute("name"));
          root.replaceChild(item, el);
          changed = true;
        } else if (tag.equals("attr")) {
          String name = el.getAttribute("name");
          // Framework attrs at top level are neither recorded nor changed.
          if (name.startsWith("android:")) continue;
          // An attr without format or child elements only refers to an existing attr and is not a
          // definition.
          if (!defines(el)) continue;
          // add returns false when an earlier folder or file defined the attr; in a library copy
          // the duplicate is removed, while in the app res it is only left unrecorded.
          if (!attrs.add(name) && rewrite) { root.removeChild(el); changed = true; }
        } else if (tag.equals("declare-styleable")) {
          for (Element a : children(el)) {
            if (!a.getLocalName().equals("attr")) continue;
            String name = a.getAttribute("name");
            if (!defines(a)) continue;
            // framework attrs must not be redefined (aapt v1: "has already been defined");
            // an attr already defined by an earlier res folder becomes a plain reference.
            if ((name.startsWith("android:") || !attrs.add(name)) && rewrite) {
              // With the format and its enum or flag children gone, only <attr name=".."/>
              // remains, a reference.
              a.removeAttribute("format");
              // Removes every child node, text included, until none is left.
              for (Node c; (c = a.getFirstChild()) != null; ) a.removeChild(c);
              changed = true;
            }
          }
        }
      }
      // Only changed documents are written back; other files stay as copied.
      if (changed) dirty.add(doc);
    }
  }

  /**
   * An attr defines itself when it has a format or any child element, such as enum or flag values.
   */
  static boolean defines(Element attr) {
    return attr.hasAttribute("format") || !children(attr).isEmpty();
  }

  /**
   * Element children only, collected into a new list.
   */
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      if (c instanceof Element) l.add((Element) c);
    return l;
  }

  /**
   * Replaces the whole file with the serialized document in UTF-8.
   */
  static void write(Document doc, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream os = Files.newOutputStream(f)) {
      t.transform(new DOMSource(doc), new StreamResult(os));
    }
  }

  // ---------------------------------------------------------------- isolation
  static final Set<String> VALUE_TYPES = Set.of("string", "color", "dimen", "bool", "integer", "style",
      "plurals", "drawable", "fraction");
  static final Pattern REF = Pattern.compile(
      "@(\\+?)(layout|drawable|color|dimen|string|style|anim|animator|interpolator|bool|integer|array"
      + "|xml|menu|raw|font|mipmap|plurals|fraction|transition)/([A-Za-z0-9_.]+)");

  /**
   * The R field form of a name, e.g. "Theme.AppCompat" becomes "Theme_AppCompat"; collide keys use
   * this form.
   */
  static String field(String name) { return name.replace('.', '_'); }

  /**
   * Styles get a dotted prefix so the result stays a style name with dot inheritance:
   * "Theme.AppCompat" becomes "Sup.Theme.AppCompat"; other types get "sup_".
   */
  static String renamed(String type, String name) { return (type.equals("style") ? "Sup." : "sup_") + name; }

  /**
   * Equals field(renamed(type, name)) for the field form of name, e.g. "Theme_AppCompat" gives
   * "Sup_Theme_AppCompat".
   */
  static String renamedField(String type, String field) { return (type.equals("style") ? "Sup_" : "sup_") + field; }

  /**
   * R type of a value element, or null when it is not renamable: <string-array> gives "array",
   * <item type="dimen"> gives "dimen", and id items, attrs and styleables give null.
   */
  static String valueType(Element el) {
    String tag = el.getLocalName();
    if (VALUE_TYPES.contains(tag)) return tag;
    if (tag.equals("string-array") || tag.equals("integer-array") || tag.equals("array")) return "array";
    if (tag.equals("item") && el.hasAttribute("type") && !el.getAttribute("type").equals("id"))
      return el.getAttribute("type");
    return null;
  }

  static List<Path> resFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
    }
  }

  static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

  /**
   * Folder name up to its first dash: "layout-v21" and "layout" both give "layout".
   */
  static String dirType(Path f) { return f.getParent().getFileName().toString().split("-")[0]; }

  /**
   * File name up to its first dot, so "abc_btn.9.png" gives "abc_btn".
   */
  static String fileResName(Path f) {
    String n = f.getFileName().toString();
    return n.contains(".") ? n.substring(0, n.indexOf('.')) : n;
  }

  /**
   * File resources are keyed by folder type and file name, value resources by element type and
   * field name.
   */
  static void resourceKeys(Path res, Set<String> keys) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    for (Path f : resFiles(res)) {
      // Any non-values file counts as a resource, whatever its extension.
      if (!isValues(f)) { keys.add(dirType(f) + "/" + fileResName(f)); continue; }
      if (!f.toString().endsWith(".xml")) continue;
      for (Element el : children(dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement())) {
        String t = valueType(el);
        if (t != null) keys.add(t + "/" + field(el.getAttribute("name")));
      }
    }
  }

  static String rewriteRefs(String s, Set<String> collide) {
    Matcher m = REF.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String t = m.group(2), name = m.group(3);
      String rep = collide.contains(t + "/" + field(name)) ? "@" + m.group(1) + t + "/" + renamed(t, name) : m.group();
      m.appendReplacement(sb, Matcher.quoteReplacement(rep));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Rewrites references in text and CDATA at any depth; attribute values are not touched here.
   */
  static void rewriteText(Node n, Set<String> collide) {
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE)
        c.setNodeValue(rewriteRefs(c.getNodeValue(), collide));
      else if (c instanceof Element) rewriteText(c, collide);
    }
  }

  static void isolateRes(Path res, Set<String> collide) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    // Collected before any renaming, so the implicit-parent check below sees original style names.
    Set<String> styles = new HashSet<>(); // every style name (field form) of this copy
    for (Path f : resFiles(res)) {
      if (!isValues(f) || !f.toString().endsWith(".xml")) continue;
      for (Element el : children(dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement()))
        if ("style".equals(valueType(el))) styles.add(field(el.getAttribute("name")));
    }
    for (Path f : resFiles(res)) {
      if (!isValues(f)) {
        Path target = f;
        // A colliding file gets "sup_" before its full name, so layout/foo.xml becomes sup_foo.xml
        // with the extension kept.
        if (collide.contains(dirType(f) + "/" + fileResName(f)))
          target = f.resolveSibling(renamed(dirType(f), f.getFileName().toString()));
        // XML files have their references rewritten and are written to the target, deleting the
        // old file first when renamed; other files are only moved.
        if (f.toString().endsWith(".xml")) {
          String s = Files.readString(f);
          String r = rewriteRefs(s, collide);
          if (!target.equals(f)) Files.delete(f);
          Files.writeString(target, r);
        } else if (!target.equals(f)) Files.move(f, target);
        continue;
      }
      if (!f.toString().endsWith(".xml")) continue;
      Document doc = dbf.newDocumentBuilder().parse(f.toFile());
      for (Element el : children(doc.getDocumentElement())) {
        String t = valueType(el);
        if (t == null) continue;
        String name = el.getAttribute("name");
        // Collisions are checked against the element's original name.
        boolean ren = collide.contains(t + "/" + field(name));
        if (ren) el.setAttribute("name", renamed(t, name));
        if (t.equals("style")) {
          if (el.hasAttribute("parent")) {
            String par = el.getAttribute("parent");
            // Strips an optional "@" and "style/": "@style/Base.Theme" gives "Base.Theme".
            String bare = par.replaceFirst("^@?(style/)?", "");
            // Package-qualified parents, which contain ":", are left alone; a colliding parent is
            // set to its renamed plain name.
            if (!par.contains(":") && !bare.isEmpty() && collide.contains("style/" + field(bare)))
              el.setAttribute("parent", renamed("style", bare));
          } else if (name.contains(".")) {
            String imp = name.substring(0, name.lastIndexOf('.'));
            boolean impRen = collide.contains("style/" + field(imp));
            if (ren && !impRen && styles.contains(field(imp))) el.setAttribute("parent", imp);
            else if (!ren && impRen) el.setAttribute("parent", renamed("style", imp));
          }
        }
        // Rewrites item text such as <item name="x">@drawable/y</item>; only elements with a value
        // type reach this.
        rewriteText(el, collide);
      }
      // Every values XML is rewritten, changed or not.
      write(doc, f);
    }
  }

  // ---------------------------------------------------------------- helpers
  static String packageOf(Path manifest) throws IOException {
    // Takes the first package="..." in the raw text; a missing file or attribute gives null.
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void copySources(Path src, Path list, Path out) throws IOException {
    Set<String> left = new HashSet<>();
    for (String l : Files.readAllLines(list)) {
      // Everything from "#" to the end of the line is dropped, then the rest trimmed; empty lines
      // are ignored.
      l = l.replaceFirst("#.*", "").trim();
      if (!l.isEmpty()) left.add(l);
    }
    // Cleared so sources removed since the last run do not stay in the build.
    deleteTree(out);
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    int n = 0;
    for (Path f : files) {
      // Uses "/" separators so entries in the list match on every platform.
      String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
      // A listed file is skipped, and its name removed from the set so that what remains after the
      // loop names no existing file.
      if (left.remove(rel)) continue;
      Path d = out.resolve(rel);
      Files.createDirectories(d.getParent());
      Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
      n++;
    }
    for (String l : left) System.out.println("[android-res] WARNING: " + list + " names a missing file: " + l);
    // Files not copied are exactly those matched by the list.
    System.out.println("[android-res] " + n + " source files in the build, " + (files.size() - n) + " left out");
  }

  /**
   * True when the tree holds directories only, or nothing.
   */
  static boolean isEmptyTree(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
  }

  static void copyTree(Path src, Path dst) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      // The walk visits a directory before its contents, so each target directory exists before
      // files are copied into it.
      for (Path p : (Iterable<Path>) s::iterator) {
        Path t = dst.resolve(src.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order puts every path before its parent directory, so each directory is already
      // empty when deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
