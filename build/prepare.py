#!/usr/bin/env python3
"""Android steps that Maven has no plugin for, run by exec-maven-plugin at generate-sources.

1. Unpacks each AAR of target/aar-files: its classes.jar and libs/*.jar into target/classes
   (kotlinc, javac, kapt and surefire all see that folder).
2. Copies each AAR's res/ into target/aar-res/, rewritten for Debian's aapt (v1) and its
   framework-res.apk (API 29): aapt2-only syntax and resources for API 30+ are dropped.
3. Runs aapt on the SDK's manifest and res/ with the libraries' res: target/resources.ap_ and R
   for the SDK's package and each library package that has resources.
4. Writes com/android/tools/test_config.properties so that Robolectric loads that APK.

Usage: prepare.py <project dir> <target dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
PACKAGE = "com.synorio.maca_android_sdk"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "003_macaandroidsdk/src/main/AndroidManifest.xml")
SDK_RES = os.path.join(BASE, "003_macaandroidsdk/src/main/res")
AAR_FILES = os.path.join(TARGET, "aar-files")
AAR_DIR = os.path.join(TARGET, "aars")
AAR_RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
R_DIR = os.path.join(TARGET, "generated-sources/r")
# android.R.attr.lStar (API 31): androidx.core reads it through R.styleable.ColorStateListItem
LSTAR_ID = "0x01010647"
NEW_QUALIFIER = re.compile(r"-v(\d+)$")


def unpack_aars():
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(os.listdir(AAR_FILES)):
        name = aar[:-len(".aar")]
        dest = os.path.join(AAR_DIR, name)
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(os.path.join(AAR_FILES, aar)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.infolist():
                    if entry.is_dir():
                        continue
                    out = entry.filename
                    if out.endswith(".kotlin_module"):
                        # one module file per AAR, or they overwrite each other
                        out = out[:-len(".kotlin_module")] + "_" + name + ".kotlin_module"
                    path = os.path.join(CLASSES, out)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with z.open(entry) as src, open(path, "wb") as dst:
                        shutil.copyfileobj(src, dst)


def too_new(folder):
    """A res folder whose qualifiers ask for API 30 or newer."""
    m = NEW_QUALIFIER.search(folder)
    return bool(m) and int(m.group(1)) >= 30


def rewrite_values(text, macros):
    text = re.sub(r"<macro name=\"[^\"]+\">.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r"<attr format=\"[^\"]*\" (name=\"android:)", r"<attr \1", text)
    text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<attr name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"<item name=\"android:lStar\">[^<]*</item>", "", text)
    return text


def rewrite_other(text, macros):
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = text.replace('="@id/', '="@+id/')
    text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
    return text


def copy_aar_res():
    shutil.rmtree(AAR_RES, ignore_errors=True)
    dirs, packages = [], []
    for name in sorted(os.listdir(AAR_DIR)):
        res = os.path.join(AAR_DIR, name, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        macros = {}
        for folder in os.listdir(res):
            if folder.startswith("values"):
                for f in os.listdir(os.path.join(res, folder)):
                    text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                    for m in re.finditer(r"<macro name=\"([^\"]+)\">(.*?)</macro>", text, re.S):
                        macros[m.group(1)] = m.group(2).strip()
        dest = os.path.join(AAR_RES, name)
        for folder in os.listdir(res):
            if too_new(folder):
                continue
            os.makedirs(os.path.join(dest, folder))
            for f in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, f)
                out = os.path.join(dest, folder, f)
                if not f.endswith(".xml"):
                    shutil.copyfile(src, out)
                    continue
                text = open(src, encoding="utf-8").read()
                text = rewrite_values(text, macros) if folder.startswith("values") else rewrite_other(text, macros)
                open(out, "w", encoding="utf-8").write(text)
        dirs.append(dest)
        rtxt = os.path.join(AAR_DIR, name, "R.txt")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(AAR_DIR, name, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r"package=\"([^\"]+)\"", manifest).group(1))
    return dirs, packages


def add_lstar(text):
    """Gives R.styleable.ColorStateListItem the android:lStar entry that API 29 can't link."""
    m = re.search(r"int\[\] ColorStateListItem = \{\s*([^}]*)\};", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        return text
    ids = [i.strip() for i in m.group(1).split(",") if i.strip()]
    pos = len([i for i in ids if i.lower().startswith("0x0101")])
    ids.insert(pos, LSTAR_ID)
    text = text[:m.start(1)] + ", ".join(ids) + text[m.end(1):]

    def shift(f):
        index = int(f.group(2))
        return f"{f.group(1)}{index + 1 if index >= pos else index};"
    text = re.sub(r"(int ColorStateListItem_\w+ = )(\d+);", shift, text)
    return text.replace("public static final int ColorStateListItem_alpha",
                        f"public static final int ColorStateListItem_android_lStar = {pos};\n"
                        "        public static final int ColorStateListItem_alpha", 1)


def compile_r():
    """Compiles every R with javac into target/classes, so that kotlinc reads classes, not 90 MB of source."""
    sources = []
    for root, _, files in os.walk(R_DIR):
        for f in files:
            if f == "R.java":
                path = os.path.join(root, f)
                text = open(path, encoding="utf-8").read()
                text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
                open(path, "w", encoding="utf-8").write(add_lstar(text))
                sources.append(path)
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", CLASSES] + sources, check=True)


def run_aapt(aar_dirs, packages):
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", R_DIR, "--custom-package", PACKAGE,
           "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(SDK_RES):
        cmd += ["-S", SDK_RES]
    for d in aar_dirs:
        cmd += ["-S", d]
    extra = sorted(set(p for p in packages if p != PACKAGE))
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)
    compile_r()


def write_test_config():
    folder = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n")
        f.write(f"android_custom_package={PACKAGE}\n")


unpack_aars()
aar_dirs, aar_packages = copy_aar_res()
run_aapt(aar_dirs, aar_packages)
write_test_config()
