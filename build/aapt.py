"""Makes R and the resource apk with Debian's aapt: python3 build/aapt.py <root> <libs> <r-src> <target>.

Links src/main/res over the libraries' rewritten res/ (from build/android_libs.py) against
Debian's framework-res.apk, writes R.java for the app package and every library package into
<r-src>, and writes the test_config.properties through which Robolectric finds the apk and the
manifest.
"""
import os, re, subprocess, sys

root, libs, r_src, target = sys.argv[1:5]
framework = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')
res_dirs = [os.path.join(root, 'src/main/res')]
lib_res = os.path.join(libs, 'res')
res_dirs += [os.path.join(lib_res, d, 'res') for d in sorted(os.listdir(lib_res))
             if os.path.isdir(os.path.join(lib_res, d, 'res'))]
packages = open(os.path.join(libs, 'packages.txt')).read().strip()
os.makedirs(r_src, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', manifest, '-I', framework, '-J', r_src, '-F', apk, '--extra-packages', packages]
for d in res_dirs:
    cmd += ['-S', d]
subprocess.run(cmd, check=True)
# android:lStar (API 31) is not in the API 29 framework, so the rewrite dropped it; androidx.core
# reads it beside its own lStar attribute, which stands for the same value: give it that index.
lstar = re.compile(r'public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\w+);')
for dirpath, _, files in os.walk(r_src):
    if 'R.java' in files:
        path = os.path.join(dirpath, 'R.java')
        text = open(path).read()
        m = lstar.search(text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text[:m.end()] + '\n        public static %sint ColorStateListItem_android_lStar = %s;' % (
                'final ' if 'final int ColorStateListItem_lStar' in m.group(0) else '', m.group(1)) + text[m.end():]
            open(path, 'w').write(text)
config = os.path.join(target, 'generated-test-resources/android/com/android/tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=social.julia.notbot.app\n'
            % (manifest, apk))
