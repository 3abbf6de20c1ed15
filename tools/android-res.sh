#!/bin/bash
# Android resources and AAR libraries for a Maven build without Gradle or the Android SDK.
#  1. unpacks every AAR listed by maven-dependency-plugin:build-classpath (classpath order),
#  2. unzips each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs)
#     or target/test-classes (test-only AARs) so kotlinc, javac and surefire all see them,
#  3. runs aapt (v1) over the app's res plus every AAR's res -> target/resources.ap_ + R.java files,
#  4. writes Robolectric's com/android/tools/test_config.properties.
# usage: android-res.sh <basedir> <builddir>
set -euo pipefail
BASE=$1
OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
A=$OUT/aar
GEN=$OUT/generated-sources/r
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$A/exploded" "$A/assets" "$OUT/classes" "$OUT/test-classes" "$GEN"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
explode() { # $1=aar file -> prints exploded dir
  local d="$A/exploded/$(basename "$1" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"; touch "$d/.done"
  fi
  echo "$d"
}
unjar() { # $1=exploded dir, $2=dest classes dir
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$2"
  done
  return 0
}

RES=()
PKGS=()
split "$A/main-aars.txt" > "$A/main.list"
split "$A/all-aars.txt" > "$A/all.list"
while read -r aar; do
  d=$(explode "$aar")
  unjar "$d" "$OUT/classes"
  # libraries whose resources aapt v1 (API 29 framework) cannot link are patched here
  if [ -x "$BASE/tools/patch-aar-res.sh" ]; then "$BASE/tools/patch-aar-res.sh" "$d"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p=$d/R.txt")
  fi
done < "$A/main.list"
# test-only AARs (androidx.test:monitor, espresso-idling-resource...): classes only
{ grep -vxF -f "$A/main.list" "$A/all.list" || true; } | while read -r aar; do
  unjar "$(explode "$aar")" "$OUT/test-classes"
done

rm -rf "$GEN" "$A/symbols"; mkdir -p "$GEN" "$A/symbols"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$BASE/src/main/res" "${RES[@]}" \
  -I "$FRAMEWORK" \
  -F "$OUT/resources.ap_" \
  -J "$GEN" \
  --output-text-symbols "$A/symbols"
{ set +x; } 2>/dev/null

# One small R per library, as AGP does: the library's own symbols (its R.txt) with the ids
# of the final table (aapt's R.txt). Much smaller than aapt's --extra-packages copies.
for entry in "${PKGS[@]}"; do
  pkg=${entry%%=*}; rtxt=${entry#*=}
  f="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$f")"
  [ -f "$f" ] && { cat "$f.txt" "$rtxt" > "$f.txt.new"; mv "$f.txt.new" "$f.txt"; } || cp "$rtxt" "$f.txt"
done
find "$GEN" -name R.java.txt | while read -r t; do
  pkgdir=$(dirname "${t#$GEN/}")
  awk -v pkg="${pkgdir//\//.}" '
    FNR==NR { k=$2" "$3; v=$4; for (i=5;i<=NF;i++) v=v" "$i; val[k]=v; next }
    { k=$2" "$3; if (seen[k]++) next
      if (!(k in val)) { missing++; next }
      if (!($2 in body)) order[++nt]=$2
      body[$2]=body[$2] ($1=="int[]" ? "    public static final int[] "$3" = "val[k]";\n" : "    public static final int "$3" = "val[k]";\n") }
    END { print "package " pkg ";\n\npublic final class R {"
      for (i=1;i<=nt;i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
      if (missing) print "note: " missing " symbols of " pkg " are not in the final table" > "/dev/stderr" }
  ' "$A/symbols/R.txt" "$t" > "${t%.txt}"
  rm "$t"
done

# The app's own R goes to generated-sources/r-app (kotlinc reads only that one; javac compiles
# both dirs). A hand-written src/main/java/<pkg>/R.java (the app's, androidx.cardview's) replaces
# the generated one; for the app's own every value that aapt also assigned (pinned with
# res/values/public.xml) must equal it, which is checked here. Hand-written values are decimal.
APP_R=${APP_PKG//.//}/R.java
rm -rf "$OUT/generated-sources/r-app"; mkdir -p "$OUT/generated-sources/r-app/$(dirname "$APP_R")"
if [ -f "$BASE/src/main/java/$APP_R" ]; then
  perl -e '
    sub ids { my ($f)=@_; open(F,$f) or die "$f: $!"; my (%h,$t);
      while (<F>) { $t=$1 if /class\s+(\w+)\s*\{/;
        $h{"$t.$1"}=($2 =~ /^0x/i ? hex($2) : $2) if /static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/ } %h }
    my %gen=ids($ARGV[0]); my %hand=ids($ARGV[1]); my $bad=0;
    for my $k (sort keys %hand) { if (exists $gen{$k} && $gen{$k} != $hand{$k}) {
      print STDERR "R mismatch: $k hand-written=$hand{$k} aapt=$gen{$k}\n"; $bad=1 } }
    exit $bad' "$GEN/$APP_R" "$BASE/src/main/java/$APP_R"
  mv "$GEN/$APP_R" "$A/generated-app-R.java.txt"
else
  mv "$GEN/$APP_R" "$OUT/generated-sources/r-app/$APP_R"
fi
find "$BASE/src/main/java" -name R.java | while read -r hand; do
  rm -f "$GEN/${hand#$BASE/src/main/java/}"
done

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$A/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
