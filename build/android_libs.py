"""Unpacks the AARs that `mvn -Pandroid-libs initialize` copied into <libs>/aar.

Each AAR's classes (classes.jar and libs/*.jar) go into one jar, <libs>/android-libs.jar, that
the build lists as a system-scope dependency. Each AAR's res/ and manifest go to
<libs>/res/<name>/, rewritten so that Debian's aapt (v1, linking against the API 29
framework-res.apk) accepts them; <libs>/packages.txt lists the libraries' packages for R.
"""
import os, re, shutil, sys, zipfile

libs = sys.argv[1]
aars = sorted(f for f in os.listdir(os.path.join(libs, 'aar')) if f.endswith('.aar'))
res_root = os.path.join(libs, 'res')
shutil.rmtree(res_root, ignore_errors=True)
packages = []
seen = set()
with zipfile.ZipFile(os.path.join(libs, 'android-libs.jar.tmp'), 'w', zipfile.ZIP_DEFLATED) as out:
    for aar in aars:
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(libs, 'aar', aar)) as z:
            jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
            for j in jars:
                with z.open(j) as jf, zipfile.ZipFile(jf) as inner:
                    for entry in inner.infolist():
                        if entry.is_dir() or entry.filename in seen or entry.filename.startswith('META-INF/') and not entry.filename.endswith('.kotlin_module'):
                            continue
                        seen.add(entry.filename)
                        out.writestr(entry, inner.read(entry))
            manifest = z.read('AndroidManifest.xml').decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            dest = os.path.join(res_root, name)
            os.makedirs(dest)
            with open(os.path.join(dest, 'AndroidManifest.xml'), 'w') as f:
                f.write(manifest)
            for n in z.namelist():
                if not n.startswith('res/') or n.endswith('/'):
                    continue
                folder = n.split('/')[1]
                level = re.search(r'-v(\d+)$', folder)
                if level and int(level.group(1)) > 30:
                    continue  # aapt links against API 29
                target = os.path.join(dest, n)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                data = z.read(n)
                if n.endswith('.xml'):
                    data = data.decode()
                    data = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', data)
                    data = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', data)
                    data = re.sub(r'\s+android:lStar="[^"]*"', '', data)
                    data = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', data)
                    data = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', data)
                    data = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', data)
                    data = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', data)
                    if folder.startswith('layout'):
                        data = re.sub(r'"@id/', '"@+id/', data)
                    data = data.encode()
                with open(target, 'wb') as f:
                    f.write(data)
            packages.append(package)
os.replace(os.path.join(libs, 'android-libs.jar.tmp'), os.path.join(libs, 'android-libs.jar'))

# material declares <macro> values and uses them as @macro/<name>: put each value in its place.
macros = {}
for dirpath, _, files in os.walk(res_root):
    for fn in files:
        if fn.endswith('.xml'):
            text = open(os.path.join(dirpath, fn)).read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
if macros:
    def expand(value):
        while value.startswith('@macro/'):
            value = macros[value[len('@macro/'):]]
        return value
    for dirpath, _, files in os.walk(res_root):
        for fn in files:
            if fn.endswith('.xml'):
                path = os.path.join(dirpath, fn)
                text = open(path).read()
                new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand('@macro/' + m.group(1)), new)
                if new != text:
                    open(path, 'w').write(new)
with open(os.path.join(libs, 'packages.txt'), 'w') as f:
    f.write(':'.join(sorted(set(packages))) + '\n')
print('android libs: %d AARs unpacked' % len(aars))
