#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources), done with Debian's aapt v1.

usage: android_resources.py <project dir> <target dir>

1. Unpacks every AAR that Maven copied to <target>/aars: its classes.jar and libs/*.jar go into
   <target>/classes (so they are on the compile and test class paths), its res, R.txt and
   manifest are kept under <target>/aar/<name>.
2. Stages the app's res (res/navigation goes under xml/, since aapt v1 has no navigation type)
   and merges the libraries' manifest entries into the app manifest.
3. Runs aapt: R for ir.jalredor.cardholder.dariush (with an R.navigation class added), a
   resource APK, and an R class for every library package with the values aapt gave the app.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.etree import ElementTree as ET

R_PACKAGE = "ir.jalredor.cardholder.dariush"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
ET.register_namespace("android", ANDROID_NS)
ET.register_namespace("tools", "http://schemas.android.com/tools")


def unpack_aars(target):
    aar_root = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    shutil.rmtree(aar_root, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(os.path.join(target, "aars"))):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(aar_root, name[:-4])
        with zipfile.ZipFile(os.path.join(target, "aars", name)) as aar:
            aar.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libdir = os.path.join(out, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            z.extract(entry, classes)
        libs.append(out)
    return libs


def fix_library_res(res):
    """aapt v1 rejects a few aapt2 idioms found in library resources."""
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
            if os.path.basename(root).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def stage_app_res(project, target):
    src = os.path.join(project, "src", "main", "res")
    staged = os.path.join(target, "res-staged")
    shutil.rmtree(staged, ignore_errors=True)
    os.makedirs(staged)
    navigation = []
    if not os.path.isdir(src):
        return staged, navigation
    for folder in os.listdir(src):
        dest = "xml" if folder == "navigation" else folder
        os.makedirs(os.path.join(staged, dest), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            source = os.path.join(src, folder, f)
            if folder == "navigation":
                navigation.append(os.path.splitext(f)[0])
            if f.endswith(".xml"):
                with open(source, encoding="utf-8") as fh:
                    text = fh.read().replace("@navigation/", "@xml/")
                with open(os.path.join(staged, dest, f), "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copy(source, os.path.join(staged, dest, f))
    return staged, navigation


def library_package(lib):
    manifest = os.path.join(lib, "AndroidManifest.xml")
    if not os.path.isfile(manifest):
        return None
    return ET.parse(manifest).getroot().get("package")


def merge_manifests(project, target, libs):
    tree = ET.parse(os.path.join(project, "src", "main", "AndroidManifest.xml"))
    root = tree.getroot()
    app_id = root.get("package")
    application = root.find("application")
    have = {(e.tag, e.get("{%s}name" % ANDROID_NS)) for e in list(root) + list(application)}
    for lib in libs:
        path = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.isfile(path):
            continue
        with open(path, encoding="utf-8") as fh:
            text = fh.read().replace("${applicationId}", app_id)
        lib_root = ET.fromstring(text)
        for e in lib_root:
            if e.tag in ("uses-permission", "permission") and (e.tag, e.get("{%s}name" % ANDROID_NS)) not in have:
                root.insert(0, e)
                have.add((e.tag, e.get("{%s}name" % ANDROID_NS)))
        lib_app = lib_root.find("application")
        if lib_app is None:
            continue
        for e in lib_app:
            key = (e.tag, e.get("{%s}name" % ANDROID_NS))
            if key in have:
                continue
            have.add(key)
            application.append(e)
    for e in root.iter():
        for attr in list(e.attrib):
            if attr.startswith("{http://schemas.android.com/tools}"):
                del e.attrib[attr]
    out = os.path.join(target, "merged", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    tree.write(out, encoding="utf-8", xml_declaration=True)
    return out


def read_symbols(path):
    symbols = {}
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(gen, package, entries):
    classes = {}
    for (kind, name), (jtype, value) in entries:
        classes.setdefault(kind, []).append((jtype, name, value))
    out = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w", encoding="utf-8") as fh:
        fh.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(classes):
            fh.write("  public static final class %s {\n" % kind)
            for jtype, name, value in classes[kind]:
                if jtype == "int[]":
                    value = "{ %s }" % value.strip("{} ")
                    value = "{}" if value == "{  }" else value
                fh.write("    public static final %s %s = %s;\n" % (jtype, name, value))
            fh.write("  }\n")
        fh.write("}\n")


def main():
    project, target = sys.argv[1], sys.argv[2]
    libs = unpack_aars(target)
    lib_res = [os.path.join(lib, "res") for lib in libs if os.path.isdir(os.path.join(lib, "res"))]
    for res in lib_res:
        fix_library_res(res)
    staged, navigation = stage_app_res(project, target)
    manifest = merge_manifests(project, target, libs)
    gen = os.path.join(target, "generated-sources", "r")
    symbols_dir = os.path.join(target, "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(symbols_dir, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols_dir)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           "--custom-package", R_PACKAGE, "-M", manifest, "-S", staged]
    for res in lib_res:
        cmd += ["-S", res]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", symbols_dir, "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(result.stderr)
    if result.returncode != 0:
        sys.exit("aapt failed")
    symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    app_r = os.path.join(gen, *R_PACKAGE.split("."), "R.java")
    if navigation:
        with open(app_r, encoding="utf-8") as fh:
            text = fh.read()
        nav = "    public static final class navigation {\n%s    }\n" % "".join(
            "        public static final int %s=%s;\n" % (n, symbols[("xml", n)][1]) for n in navigation)
        text = text.rstrip()[:-1] + nav + "}\n"
        with open(app_r, "w", encoding="utf-8") as fh:
            fh.write(text)
    done = {R_PACKAGE}
    for lib in libs:
        package = library_package(lib)
        r_txt = os.path.join(lib, "R.txt")
        if not package or package in done or not os.path.isfile(r_txt):
            continue
        done.add(package)
        entries = [(key, symbols[key]) for key in read_symbols(r_txt) if key in symbols]
        write_r(gen, package, entries)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (manifest, apk, R_PACKAGE))


if __name__ == "__main__":
    main()
