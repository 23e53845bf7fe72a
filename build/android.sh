#!/usr/bin/env bash
# Run by pom.xml in generate-sources. $1: the files of src/main/java left out of the build.
# 1. Mirrors src/main/java, less those files, into target/main-src (what kotlinc and javac compile).
# 2. Unpacks each AAR that Maven copied to target/aars: classes into target/classes, res for aapt.
# 3. Debian's aapt makes R.java for the app and each library package, and target/res.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
read -r -d '' -a leftout <<< "${1:-}" || true
src=target/main-src
rm -rf "$src" && mkdir -p "$src" target/classes target/aar
(cd src/main/java && find . -type f | sed 's|^\./||') | while read -r f; do
  for p in "${leftout[@]}"; do [[ $f == $p ]] && continue 2; done
  mkdir -p "$src/$(dirname "$f")" && cp "src/main/java/$f" "$src/$f"
done

res_dirs=() packages=()
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar) dir=target/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes -x 'META-INF/*' 2>/dev/null || true
    # Kotlin libraries' top-level functions (lifecycleScope, coil's load) are found through their .kotlin_module files.
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes -x 'META-INF/*' 2>/dev/null || true; done
    # Debian's aapt (Android 10) reads <id name="x"/> only in its older form.
    [ -d "$dir/res/values" ] && sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' "$dir"/res/values/*.xml
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' com.cyririx.lib perfect.planet "${packages[@]}" | grep -v '^$' | sort -u | paste -sd:)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$src" -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  "${assets[@]}" --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F target/res.ap_
