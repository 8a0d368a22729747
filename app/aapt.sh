#!/bin/bash
# aapt.sh MAIN_DIR AARS_DIR OUT_DIR
# Builds the app's resources (MAIN_DIR/AndroidManifest.xml, MAIN_DIR/res) with Debian's aapt against Android 10's
# framework-res.apk, merging every AAR's res/ (overlay), into OUT_DIR/resources.ap_, and writes R.java for the app
# and for every AAR package with an R.txt (their classes use <pkg>.R but do not contain it).
set -euo pipefail
MAIN=$1 AARS=$2 OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT/r" "$OUT/aar-res"
S=(); declare -A PK=()
for x in "$AARS"/*/x; do
  n=$(basename "$(dirname "$x")")
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    cp -r "$x/res" "$OUT/aar-res/$n"; S+=(-S "$OUT/aar-res/$n")
  fi
  if [ -s "$x/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1); PK[$p]=1
  fi
done
# resources for API 30+ (unknown to Android 10's framework-res.apk) are left out; ids that a layout uses before it
# declares them (aapt2 allows it) are declared where used.
find "$OUT/aar-res" -maxdepth 2 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
find "$OUT/aar-res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
# aapt2-era syntax that aapt v1 rejects: <id name=".."/> -> <item type="id" .../>;
# android:lStar (API 31) is unknown to Android 10's framework-res.apk.
find "$OUT/aar-res" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
# <macro> (aapt2 only): put each macro's value where @macro/NAME is referenced, then drop the definitions.
python3 - "$OUT/aar-res" <<'PY'
import pathlib, re, sys
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text(encoding='utf-8')))
for f in files:
    t = f.read_text(encoding='utf-8')
    u = re.sub(r'[ \t]*<macro name="[^"]+">[^<]*</macro>\n?', '', t)
    u = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], u)
    if u != t:
        f.write_text(u, encoding='utf-8')
PY
EXTRA=$(IFS=:; echo "${!PK[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$MAIN/AndroidManifest.xml" \
  -S "$MAIN/res" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$EXTRA" \
  -J "$OUT/r" -F "$OUT/resources.ap_"
