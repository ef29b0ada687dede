#!/usr/bin/env bash
# Packages the app's resources with Debian's aapt (packages aapt and android-framework-res) into the resource apk that
# Robolectric loads (src/test/resources/com/android/tools/test_config.properties), and writes R.java for the libraries
# whose code reads its own R. Maven runs it in generate-sources (pom.xml, exec-maven-plugin).
#
#   src/main/AndroidManifest.xml, src/main/res (+ src/main/assets)  ->  target/aapt/resources.ap_
#   the AARs' res/ (unpacked into .aar/ by .ci/aars)                  ->  overlays of src/main/res
#   R of the library packages                                         ->  target/generated-sources/aapt-r
#
# The app's R classes stay those of src/main/java: src/main/res/values/public.xml pins every resource they name to
# their id, and the libraries' other resources are pinned to ids that no R class uses (scripts/aapt_res.py pins), so
# no library resource takes an id the code uses for something else. scripts/aapt_res.py check fails the build when
# an id of the table and one of the R classes disagree.
set -euo pipefail
cd "$(dirname "$0")/.."

aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
out=target/aapt
gen=target/generated-sources/aapt-r
command -v "$aapt" >/dev/null || { echo "aapt.sh: $aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "aapt.sh: $framework not found (apt-get install android-framework-res)" >&2; exit 1; }

# The AARs that pom.xml names, in the order of precedence aapt gives overlays (first wins): material over appcompat
# over the rest. com.android.support:* are left out: they define the same resources as their androidx successors
# (some in other formats); their R classes are written from the same table.
coords=$(grep -o '\${aar.dir}/[^<]*/classes.jar' pom.xml | sed 's#\${aar.dir}/##; s#/classes.jar##' | sort -u)
aars=() res=()
for c in $(printf '%s\n' $coords | grep '^com.google.android.material/'; printf '%s\n' $coords | grep '^androidx.appcompat/';
           printf '%s\n' $coords | grep -v '^com.google.android.material/\|^androidx.appcompat/'); do
  aars+=(".aar/$c")
  case "$c" in com.android.support/*) continue ;; esac
  [ -d ".aar/$c/res" ] && res+=(".aar/$c/res")
done

rm -rf "$out" && mkdir -p "$out"
python3 scripts/aapt_res.py prep "$out/aar-res" "${res[@]}"
overlays=()
for d in "$out"/aar-res/*/; do overlays+=(-S "${d%/}"); done

# The app's res plus the generated pins of the libraries' resources. aapt builds with the type ids of anim and attr
# swapped (it wants attr first): the pins are swapped for it and the results swapped back (aapt_res.py, SWAP).
cp -r src/main/res "$out/res"
python3 scripts/aapt_res.py swapids "$out/res/values/public.xml"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
package() {
  "$aapt" package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S "$out/res" "${overlays[@]}" \
    -I "$framework" "$@"
}

# First pass: the table's names, to pin the libraries' resources; second pass: the apk.
mkdir -p "$out/pass1"
package -m -J "$out/pass1" --output-text-symbols "$out/pass1"
python3 scripts/aapt_res.py swapids "$out/pass1/R.txt"
AAPT_LIB_RES="$out/aar-res" python3 scripts/aapt_res.py pins "$out/pass1/R.txt" src/main/res/values/public.xml \
  "$out/res/values/public-libraries.xml"
python3 scripts/aapt_res.py swapids "$out/res/values/public-libraries.xml"
mkdir -p "$out/java"
package "${assets[@]}" -F "$out/resources.ap_" -m -J "$out/java" --output-text-symbols "$out"
python3 scripts/aapt_res.py fixapk "$out/resources.ap_"
python3 scripts/aapt_res.py swapids "$out/R.txt"
python3 scripts/aapt_res.py check "$out/R.txt"
python3 scripts/aapt_res.py rjava "$out/R.txt" "$gen" "${aars[@]}"
echo "aapt.sh: $out/resources.ap_"
