#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes into the class folder) and runs aapt over the app's
# resources and theirs, giving R.java and the resource package that Robolectric reads.
# usage: android-prep.sh <aar dir> <class dir> <basedir> <target dir>
set -euo pipefail
aars=$1 classes=$2 base=$3 target=$4
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    apt-get install -y -q aapt android-framework-res >/dev/null
fi
mkdir -p "$classes"
res_args=() packages=()
[ -d "$aars" ] || exit 0
while IFS= read -r aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done < <(find "$aars" -name '*.aar' | sort)
[ "${SKIP_AAPT:-}" = 1 ] && exit 0
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
