#!/usr/bin/env python3
"""Resolves the app's library graph the way Gradle would and writes it flattened into
android-libs/pom.xml and android-test-libs/pom.xml (between the GENERATED markers) and
tools/android-deps.lock.  Run by hand after editing tools/android-deps.txt; needs network
access to Maven Central.  Rules: highest requested version wins; strict ranges are plain
versions; Gradle module metadata (dependencies and dependency constraints) is preferred
over the POM; a Kotlin-multiplatform root is replaced by its Android/JVM variant."""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2/"
CACHE = os.path.expanduser("~/.cache/android-deps")
HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)

def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() if os.path.getsize(local) else None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(REPO + path, timeout=60).read()
    except Exception:
        data = b""
    open(local, "wb").write(data)
    return data or None

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            rank = {"alpha": 0, "beta": 0, "rc": 0}.get(re.sub(r"\d+", "", p.lower()), 1)
            out.append((rank if rank == 0 else 1, 0, p))
    return out

def clean(v):
    if not v:
        return None
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)", v)
    if m:
        lo = m.group(1).strip()
        if lo:
            return lo
        m2 = re.search(r",\s*([^\])]+)[\])]", v)
        return m2.group(1).strip() if m2 else None
    return v

def gpath(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

NS = "{http://maven.apache.org/POM/4.0.0}"

def pom_info(g, a, v, depth=0):
    data = fetch(gpath(g, a, v, "pom"))
    if not data:
        return None
    root = ET.fromstring(data)
    def t(el, name):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    props = {}
    parent = root.find(NS + "parent")
    managed = {}
    if parent is not None and depth < 8:
        pi = pom_info(t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version"), depth + 1)
        if pi:
            props.update(pi["props"]); managed.update(pi["managed"])
    props["project.version"] = v; props["version"] = v; props["project.groupId"] = g
    if parent is not None:
        props["project.parent.version"] = t(parent, "version")
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        for _ in range(5):
            if not s or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
            if t(d, "scope") == "import":
                bi = pom_info(dg, da, clean(dv), depth + 1)
                if bi:
                    managed.update(bi["managed"])
            else:
                managed[(dg, da)] = clean(dv)
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            scope = t(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or t(d, "optional") == "true":
                continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = clean(sub(t(d, "version"))) or managed.get((dg, da))
            if dv and "${" not in dv:
                deps.append((dg, da, dv))
    return {"props": props, "managed": managed, "deps": deps, "packaging": t(root, "packaging") or "jar"}

def info(g, a, v):
    """-> (g, a, v, type, deps[(g,a,v)], constraints[(g,a,v)])"""
    data = fetch(gpath(g, a, v, "module"))
    if data:
        mod = json.loads(data)
        best = None
        for var in mod.get("variants", []):
            at = var.get("attributes", {})
            if at.get("org.gradle.usage") != "java-runtime" or at.get("org.gradle.category", "library") != "library":
                continue
            plat = at.get("org.jetbrains.kotlin.platform.type")
            if plat not in (None, "androidJvm", "jvm"):
                continue
            score = {"androidJvm": 3, None: 2, "jvm": 1}[plat]
            if best is None or score > best[0]:
                best = (score, var)
        if best:
            var = best[1]
            if "available-at" in var:
                av = var["available-at"]
                return info(av["group"], av["module"], av["version"])
            def vs(x):
                ver = x.get("version", {})
                return clean(ver.get("strictly") or ver.get("requires") or ver.get("prefers"))
            deps = [(d["group"], d["module"], vs(d)) for d in var.get("dependencies", [])
                    if vs(d) and d.get("attributes", {}).get("org.gradle.category") not in ("platform", "enforced-platform")]
            cons = [(d["group"], d["module"], vs(d)) for d in var.get("dependencyConstraints", []) if vs(d)]
            files = [f["name"] for f in var.get("files", [])]
            typ = "aar" if any(f.endswith(".aar") for f in files) else "jar"
            if not files:
                typ = "pom"
            return (g, a, v, typ, deps, cons)
    pi = pom_info(g, a, v)
    if pi is None:
        sys.exit(f"not served: {g}:{a}:{v} (pin a version that is)")
    typ = pi["packaging"]
    if typ not in ("aar", "jar", "pom"):
        typ = "jar"
    if typ == "pom" and fetch(gpath(g, a, v, "jar")):
        typ = "jar"
    return (g, a, v, typ, pi["deps"], [])

def resolve(roots, pins, excludes, nodeps=()):
    chosen = {}          # (g,a) -> version
    requests = {}        # (g,a) -> set of versions
    for g, a, v in roots:
        requests.setdefault((g, a), set()).add(v)
    cache = {}
    changed = True
    while changed:
        changed = False
        for ga, vers in list(requests.items()):
            if ga in excludes or (ga[0], "*") in excludes:
                continue
            v = pins.get(ga) or max(vers, key=vkey)
            if chosen.get(ga) != v:
                chosen[ga] = v; changed = True
        constraints = {}
        for ga, v in list(chosen.items()):
            key = (ga, v)
            if key not in cache:
                cache[key] = info(ga[0], ga[1], v)
            g2, a2, v2, typ, deps, cons = cache[key]
            if ga in nodeps:
                deps, cons = [], []
            if (g2, a2) != ga:
                requests.setdefault((g2, a2), set()).add(v2)
            for d in deps:
                s = requests.setdefault(d[:2], set())
                if d[2] not in s:
                    s.add(d[2]); changed = True
            for c in cons:
                constraints.setdefault(c[:2], set()).add(c[2])
        for ga, vers in constraints.items():
            if ga in requests and not vers <= requests[ga]:
                requests[ga] |= vers; changed = True
    out = []
    for ga, v in chosen.items():
        g2, a2, v2, typ, _, _ = cache[(ga, v)]
        if (g2, a2) != ga or typ == "pom":
            continue   # a multiplatform root or a BOM: its variant is listed itself
        out.append((g2, a2, v2, typ))
    return sorted(set(out))

def main():
    roots = {"main": [], "test": []}
    pins, excludes, nodeps, fetched = {}, set(), set(), set()
    for line in open(os.path.join(HERE, "android-deps.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        kind, coord = line.split()
        parts = coord.split(":")
        if kind == "pin":
            pins[(parts[0], parts[1])] = parts[2]
        elif kind == "fetch":
            fetched.add((parts[0], parts[1]))
        elif kind == "nodeps":
            nodeps.add((parts[0], parts[1]))
        elif kind == "exclude":
            excludes.add((parts[0], parts[1]))
        else:
            roots[kind].append(tuple(parts))
    main_set = resolve(roots["main"], pins, excludes, nodeps)
    main_ga = {(g, a) for g, a, v, t in main_set}
    full = resolve(roots["main"] + roots["test"], pins, excludes, nodeps)
    test_set = [x for x in full if (x[0], x[1]) not in main_ga]
    with open(os.path.join(HERE, "android-deps.lock"), "w") as f:
        f.write("# generated by tools/resolve-android-deps.py from tools/android-deps.txt\n")
        for kind, items in (("main", main_set), ("test", test_set)):
            for g, a, v, t in items:
                f.write(f"{kind} {g}:{a}:{v}:{t}\n")
    excl = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
    for module, items in (("android-libs", main_set), ("android-test-libs", test_set)):
        path = os.path.join(ROOT, module, "pom.xml")
        text = open(path).read()
        # jars are dependencies; AARs are copied (dependency:copy reads no POM, and some AAR POMs name BOMs not served)
        jars = "".join(
            f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{excl}</dependency>\n"
            for g, a, v, t in items if t != "aar")
        aars = "".join(
            f"                <artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>"
            f"<outputDirectory>${{project.build.directory}}/aar-files/{g.replace('.', '/')}/{a}/{v}</outputDirectory></artifactItem>\n"
            for g, a, v, t in items if t == "aar" and (g, a) not in fetched)
        gets = "".join(
            f"                <argument>{g}:{a}:{v}:aar</argument>\n"
            for g, a, v, t in items if t == "aar" and (g, a) in fetched)
        for marker, block in (("GENERATED", jars), ("GENERATED AARS", aars), ("GENERATED FETCHED", gets)):
            text = re.sub(r"(<!-- " + marker + r" -->\n).*?(\s*<!-- END " + marker + r" -->)",
                          lambda m: m.group(1) + block + m.group(2).lstrip("\n"), text, flags=re.S)
        open(path, "w").write(text)
    print(f"main: {len(main_set)} artifacts, test: {len(test_set)} artifacts")

main()
