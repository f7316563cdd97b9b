#!/bin/bash
# Resources for Robolectric without the Android Gradle plugin.  Run by exec-maven-plugin in
# generate-sources, cwd = project basedir.  args: BUILD_DIR ANDROID_ALL_JAR
# in : target/aars/*.aar (dependency:copy-dependencies, compile+runtime scope)
#      target/test-aars/*.aar (test scope), src/main/res, src/main/AndroidManifest.xml,
#      src/main/java/com/nordanex/thor/R.java (given ids, kept as is)
# out: target/classes/...            classes.jar (+ libs/*.jar) of every runtime AAR
#      target/test-classes/...       classes of test AARs (androidx.test:monitor, ...)
#      target/classes/...            the R classes of the libraries (aapt --extra-packages), compiled
#      target/resources.ap_          the linked resources (binary AndroidManifest, arsc, res/)
#      target/test-config/com/android/tools/test_config.properties
set -euo pipefail
T=$1
ANDROID_ALL=$2
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aar $T/lib-res $T/app-res $T/aapt-gen
mkdir -p $T/aar $T/classes $T/test-classes $T/aapt-gen

unpack() { # aar dir classes_dest
  local n; n=$(basename "$1" .aar); mkdir -p $T/aar/$n; unzip -q -o "$1" -d $T/aar/$n
  for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done; echo $n
}
for a in $T/aars/*.aar; do unpack $a $T/classes >/dev/null; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack $a $T/test-classes >/dev/null; done

# overlay order for aapt (-S: first wins): app, then dependents before their dependencies
PRIO="material constraintlayout recyclerview cardview viewpager2 coordinatorlayout drawerlayout transition appcompat- appcompat-resources fragment activity"
LIBS=(); PKGS=()
add_lib() { local d=$1; [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && LIBS+=("$(basename $d)=$d/res") || true; }
for p in $PRIO; do for d in $T/aar/*.$p*; do [[ " ${LIBS[*]-} " == *"/$(basename $d)/res "* ]] || add_lib $d; done; done
for d in $T/aar/*; do case $(basename $d) in androidx.core.core-1*) ;; *) [[ " ${LIBS[*]} " == *"/$(basename $d)/res "* ]] || add_lib $d;; esac; done
for d in $T/aar/androidx.core.core-1*; do add_lib $d; done
for d in $T/aar/*; do  # R classes for every library that has symbols (R.txt not empty)
  if [ -s $d/R.txt ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"); fi
done
for p in ${EXTRA_R_PACKAGES:-com.melvizo.mobilepayments com.alrovan.ipworks3ds.sdk}; do PKGS+=("$p"); done   # e.g. in-app modules: com.melvizo.mobilepayments

python3 tools/filter_libres.py $T/lib-res "${LIBS[@]}"
LIBDIRS=(); for l in "${LIBS[@]}"; do LIBDIRS+=("$T/lib-res/${l%%=*}"); done
python3 tools/r2public.py src/main/java/com/nordanex/thor/R.java src/main/res $T/app-res \
  ${R2PUBLIC_OPTS---placeholders} $(for l in "${LIBDIRS[@]}"; do echo --lib-res $l; done)
python3 tools/fw_extras.py "$FW" "$ANDROID_ALL" $T/fw-extras $T/app-res "${LIBDIRS[@]}"

# assets: the libraries' (e.g. ThreeTenABP's time-zone data) and the app's own
rm -rf $T/assets; mkdir -p $T/assets
for d in $T/aar/*/assets src/main/assets; do if [ -d $d ]; then cp -r $d/. $T/assets/; fi; done
aapt package -f -m --auto-add-overlay --non-constant-id -A $T/assets \
  -M src/main/AndroidManifest.xml -S $T/app-res $(for l in "${LIBDIRS[@]}"; do echo -S $l; done) \
  -I "$FW" -I $T/fw-extras/fw-extras.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J $T/aapt-gen --output-text-symbols $T -F $T/resources.ap_ 2>&1 \
  | grep -vE 'ResTable_typeSpec entry count inconsistent|resource #0101|For resource 0x0101|Entry identifier 0x[0-9a-f]+ is larger' || true
# (those warnings come from the second 'android' package fw-extras.apk and are harmless)
[ -f $T/resources.ap_ ] || { echo "aapt failed"; exit 1; }
# the app's own R (<applicationId as path>/R.java from the manifest package) is replaced by the given
# com.nordanex.thor.R; keep aapt's copy only to check the pinned ids
MAINPKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
python3 tools/check_r.py src/main/java/com/nordanex/thor/R.java $T/aapt-gen/${MAINPKG//.//}/R.java
rm -rf $T/aapt-gen/${MAINPKG//.//}
# the library R classes are compiled here, once, into target/classes (both compilers read them there)
find $T/aapt-gen -name R.java > $T/aapt-r.list
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$T/aapt-r.list

mkdir -p $T/test-config/com/android/tools
cat > $T/test-config/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
EOF
echo "prepare-res: ${#LIBS[@]} library res dirs, ${#PKGS[@]} library R packages, $T/resources.ap_ $(stat -c %s $T/resources.ap_) bytes"
