#!/usr/bin/env bash
# Android "prebuild" for a plain-Maven build (no Android SDK, no Gradle).
# Run by exec-maven-plugin in the generate-sources phase, after maven-dependency-plugin copied the
# AAR files to target/aar/main (compile+runtime scope) and target/aar/test (test-only scope).
#  1. unpack every AAR; its classes.jar (+ libs/*.jar) go into target/classes (test-only AARs into
#     target/test-classes);
#  2. compile resources with Debian's aapt2 against framework-res.apk -> target/resources.ap_ and
#     R.txt; the app keeps its hand-written R, whose ids res/values/public.xml pins;
#  3. an R.java for every AAR package with the symbols of that AAR's R.txt and the final ids;
#  4. copy src/main/java + stubs/android minus src/build/compile-excludes.txt to target/src-main,
#     the source root that both kotlinc and javac compile;
#  5. write target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Needs: bash, unzip, awk, javac; apt-get install -y aapt android-framework-res
set -euo pipefail

BASEDIR=${1:?basedir}
BUILD=${2:-$BASEDIR/target}
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets
SRC=$BASEDIR/src/main/java
STUBS=$BASEDIR/stubs/android
EXCLUDES=$BASEDIR/src/build/compile-excludes.txt

CLASSES=$BUILD/classes
TEST_CLASSES=$BUILD/test-classes
R_SRC=$BUILD/generated-sources/aapt-r
SRC_OUT=$BUILD/src-main
RES_APK=$BUILD/resources.ap_

die() { echo "android-prebuild: $*" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing: apt-get install -y aapt android-framework-res"
[ -x "$AAPT2" ] || die "$AAPT2 missing: apt-get install -y aapt"
manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

# --- 1. unpack AARs --------------------------------------------------------------------------
unpack_aars() { # $1 = dir holding *.aar, $2 = where their classes go
  local dir=$1 classes=$2 aar out jar rc
  mkdir -p "$classes"
  shopt -s nullglob
  for aar in "$dir"/*.aar; do
    out=${aar%.aar}
    rm -rf "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      unzip -q -o "$jar" -d "$classes" || { rc=$?; [ $rc -le 1 ] || [ $rc -eq 11 ]; }
    done
  done
  shopt -u nullglob
  # keep META-INF/*.kotlin_module (kotlinc needs them to see top-level functions/extensions)
  rm -rf "$classes/META-INF/MANIFEST.MF" "$classes/META-INF/versions" "$classes/module-info.class"
}
unpack_aars "$BUILD/aar/main" "$CLASSES"
unpack_aars "$BUILD/aar/test" "$TEST_CLASSES"
# the data binding runtime must find the app's DataBinderMapperImpl, not a stale copy
rm -f "$CLASSES/androidx/databinding/DataBinderMapperImpl.class"

# --- 2. resources ----------------------------------------------------------------------------
APP_PACKAGE=$(manifest_package "$MANIFEST")
lib_res=() lib_assets=()
declare -A lib_r_txts=()   # AAR package -> its R.txt file(s)
for d in "$BUILD"/aar/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && lib_res+=("$d/res")
  [ -d "$d/assets" ] && lib_assets+=(-A "$d/assets")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(manifest_package "$d/AndroidManifest.xml")
    [ "$pkg" = "$APP_PACKAGE" ] || lib_r_txts[$pkg]="${lib_r_txts[$pkg]:-} $d/R.txt"
  fi
done
asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")
rm -rf "$R_SRC" "$BUILD/aapt-symbols"; mkdir -p "$R_SRC" "$BUILD/aapt-symbols"
R_TXT=$BUILD/aapt-symbols/R.txt

FLAT=$BUILD/aapt2-flat; rm -rf "$FLAT"; mkdir -p "$FLAT"
overlays=()
for r in "${lib_res[@]}"; do
  n=$(basename "$(dirname "$r")")
  "$AAPT2" compile --dir "$r" -o "$FLAT/$n.zip"
  overlays+=(-R "$FLAT/$n.zip")
done
"$AAPT2" compile --dir "$RES" -o "$FLAT/app.zip"
# -R = overlay semantics, the last one wins: libraries first, the app last
"$AAPT2" link -I "$FRAMEWORK_RES" --manifest "$MANIFEST" -o "$RES_APK" --output-text-symbols "$R_TXT" \
  --auto-add-overlay --no-version-vectors "${overlays[@]}" -R "$FLAT/app.zip" \
  "${asset_args[@]}" "${lib_assets[@]}"
[ -s "$R_TXT" ] || die "no $R_TXT"

# --- 3. library R classes --------------------------------------------------------------------
gen_r() { # $1 = package, stdin = the library R.txt lines; the final values come from $R_TXT
  awk -v pkg="$1" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    { key = $2 " " $3
      if (!(key in val) || (key in done)) next
      done[key] = 1; t = $2
      if (!(t in body)) order[++n] = t
      body[t] = body[t] "    public static final " $1 " " $3 " = " val[key] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
          print "}" }' "$R_TXT" -
}
for pkg in "${!lib_r_txts[@]}"; do
  mkdir -p "$R_SRC/${pkg//.//}"
  # shellcheck disable=SC2086
  cat ${lib_r_txts[$pkg]} | gen_r "$pkg" > "$R_SRC/${pkg//.//}/R.java"
done
find "$R_SRC" -name R.java > "$BUILD/aapt-r-sources.txt"
if [ -s "$BUILD/aapt-r-sources.txt" ]; then
  javac -nowarn -encoding UTF-8 --release 8 -d "$CLASSES" @"$BUILD/aapt-r-sources.txt" 2>&1 \
    | { grep -v '^warning: \[options\]\|^1 warning$\|^Note: ' || true; }
fi

# --- 4. the sources that compile: both kotlinc and javac read $SRC_OUT ------------------------
rm -rf "$SRC_OUT"; mkdir -p "$SRC_OUT"
cp -a "$SRC/." "$SRC_OUT/"
[ -d "$STUBS" ] && cp -a "$STUBS/." "$SRC_OUT/"
if [ -f "$EXCLUDES" ]; then
  ( cd "$SRC_OUT"; shopt -s globstar nullglob
    while IFS= read -r pattern || [ -n "$pattern" ]; do
      pattern=${pattern%%#*}; pattern=${pattern//[[:space:]]/}
      [ -z "$pattern" ] && continue
      for f in $pattern; do rm -rf -- "$f"; done
    done < "$EXCLUDES" )
fi

# --- 5. Robolectric build-system API ---------------------------------------------------------
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$MANIFEST
android_resource_apk=$RES_APK
android_custom_package=$APP_PACKAGE
EOP
echo "android-prebuild: $(ls "$BUILD"/aar/main/*.aar 2>/dev/null | wc -l) AARs," \
  "$(ls "$BUILD"/aar/test/*.aar 2>/dev/null | wc -l) test AARs, $(wc -l < "$BUILD/aapt-r-sources.txt") library R classes -> $RES_APK"
