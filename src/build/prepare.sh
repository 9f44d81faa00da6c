#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to
# target/aars, stages the sources less those named in build-exclude.txt, and runs
# Debian's aapt over the app's and the AARs' resources to make R and the resource apk.
set -euo pipefail
target=$1
aars=$target/aars; unpacked=$target/aar; staged=$target/staged-src
mkdir -p "$target/classes" "$unpacked"
rm -rf "$staged"; mkdir -p "$staged"

res_args=(); packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir=$unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'module-info.class'
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# Staged sources: src/main/java and each stub library, less the excluded files. The bank's
# stand-in server (stubs/server) is no part of the app: the tests compile it (pom.xml).
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' \
  | grep -vxF -f <(grep -v '^\s*\(#\|$\)' build-exclude.txt || true) \
  | (cd src/main/java && xargs -r cp --parents -t "$staged")
for lib in stubs/*/src/main/java; do
  if [ "$lib" != stubs/server/src/main/java ] && [ -d "$lib" ]; then cp -r "$lib"/. "$staged"/; fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$staged" -F "$target/resources.ap_"
