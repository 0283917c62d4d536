#!/usr/bin/env bash
# Compile app + AAR resources with Debian's aapt (v1) against the API 29 framework-res.apk.
#
#   aapt-res.sh <basedir> <builddir> <app-package> <extra-R-packages, colon separated>
#
# Inputs : <basedir>/src/main/{AndroidManifest.xml,res,assets}
#          <builddir>/aars/main/<artifact>/        (exploded AARs, see pom.xml)
# Outputs: <builddir>/generated-sources/aapt/**/R.java   app pkg + extra pkgs (full R, from aapt)
#                                                         + one R per AAR package (only its own
#                                                           symbols, from its R.txt, like AGP)
#          <builddir>/aapt/resources.ap_                  binary resources + manifest (Robolectric)
#          <builddir>/aapt/R.txt                          all symbols with their final ids
#
# Needs bash, perl, find/xargs/sed (Debian base) and `apt-get install aapt android-framework-res`.
set -euo pipefail

BASE=$1; OUT=$2; PKG=$3; EXTRA=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS=$OUT/aars/main
WORK=$OUT/aapt
GEN=$OUT/generated-sources/aapt

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "missing $FW: apt-get install android-framework-res" >&2; exit 1; }

# ---- up-to-date check: skip when nothing changed since the last successful run ----------------
STAMP=$WORK/.stamp
if [ -f "$STAMP" ] && [ -f "$WORK/resources.ap_" ] && [ -d "$GEN" ] && \
   [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/assets" \
            "$AARS" "$0" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "aapt-res: up to date"; exit 0
fi

rm -rf "$WORK" "$GEN"; mkdir -p "$WORK/libres" "$GEN"

# ---- 1. public attributes the (API 29) framework knows about -----------------------------------
"$AAPT" dump resources "$FW" 2>/dev/null \
  | sed -nE 's/.*spec resource 0x0101[0-9a-f]{4} android:attr\/([A-Za-z0-9_]+): flags=0x40000000.*/\1/p' \
  | sort -u > "$WORK/fw-attrs.txt"

# ---- 2. copy each AAR's res/ and make it digestible for aapt v1 -------------------------------
LIB_S=(); : > "$WORK/lib-r.tsv"
for d in "$AARS"/*/; do
  name=$(basename "$d")
  # every AAR with a non-empty R.txt needs <its package>.R at run time (its bytecode does getstatic)
  if [ -s "$d/R.txt" ]; then
    printf '%s\t%s\n' "$(sed -nE '0,/package="/s/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml")" \
      "$d/R.txt" >> "$WORK/lib-r.tsv"
  fi
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$WORK/libres/$name"
  LIB_S+=(-S "$WORK/libres/$name")
done
# qualifier dirs newer than the framework (…-v30, -v31, …) can only hold newer attrs: drop them
find "$WORK/libres" -mindepth 2 -maxdepth 2 -type d -regextype posix-extended \
     -regex '.*-v(3[0-9]|[4-9][0-9]|[1-9][0-9]{2})$' -print -exec rm -rf {} + | sed 's/^/aapt-res: dropped /'
# aapt v1 vs. AARs built by aapt2/AGP 8:
#  - <id name="x"/> shorthand                              -> <item type="id" name="x"/>
#  - <dimen name="x">30%</dimen> (fraction as dimen)       -> <item type="dimen" format="fraction">
#  - <dimen name="x">4</dimen> (unitless number as dimen) -> <item type="dimen" format="float">
#  - <attr format="…" name="android:X"/> in a styleable    -> <attr name="android:X"/> (aapt1: "already defined")
#  - android:X unknown to the API 29 framework (android:lStar is API 31):
#      <attr name="android:X"/> in <declare-styleable>     -> local attr "android_X" (keeps the
#        R.styleable.<Styleable>_android_X field that library bytecode does getstatic on)
#      <item name="android:X"> in styles                   -> removed
#      android:X="…" on elements (layouts, drawables…)     -> removed
#  - attr="@id/x" forward references (aapt2 only)          -> attr="@+id/x"
find "$WORK/libres" -name '*.xml' -print0 | xargs -0 perl -0777 -i -e '
  BEGIN { local $/ = "\n"; open F, "<", "'"$WORK"'/fw-attrs.txt" or die; %ok = map { chomp; ($_ => 1) } <F>; close F; }
  sub fix_attr { my ($a) = @_;
    return "<attr$a/>" unless $a =~ /\bname="android:(\w+)"/;
    my $n = $1;
    return qq(<attr name="android:$n"/>) if $ok{$n};
    $new{$n} = 1; return qq(<attr name="android_$n"/>); }
  while (<>) {
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<dimen\s+name="([^"]+)"\s*>(\s*-?[\d.]+%p?\s*)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    s{<dimen\s+name="([^"]+)"\s*>(\s*-?[\d.]+\s*)</dimen>}{<item name="$1" type="dimen" format="float">$2</item>}g;
    s{<attr\b([^>]*?)/>}{fix_attr($1)}ge;
    s{\s*<item\s+name="android:(\w+)"[^>]*>.*?</item>}{ $ok{$1} ? $& : "" }gse;
    s{\s+android:(\w+)="[^"]*"}{ $ok{$1} ? $& : "" }ge;
    # forward references to ids declared later in the same layout are fine for aapt2 only
    s{="\@id/}{="\@+id/}g unless $ARGV =~ m{/values[^/]*/[^/]+$};
    print;
  }
  END { open N, ">>", "'"$WORK"'/new-attrs.txt"; print N "$_\n" for sort keys %new; close N; }'
# aapt2-only constructs (Material uses them; harmless no-ops for the AppCompat-only set):
#  - <macro name="m">value</macro> + @macro/m references -> references replaced by the value
#  - inline <aapt:attr name="android:X"><child/></aapt:attr> -> child extracted to its own file
#    <parent>__aaptN.xml (same type/config as the parent, as aapt2 does) and android:X="@type/…"
find "$WORK/libres" -path '*/values*/*.xml' -print0 | { xargs -0 grep -lZ '<macro' || true; } | xargs -0 -r perl -0777 -n -e '
  while (/<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { print "$1\t$2\n"; }' > "$WORK/macros.tsv"
if [ -s "$WORK/macros.tsv" ]; then
  find "$WORK/libres" -name '*.xml' -print0 | { xargs -0 grep -lZ -e '<macro' -e '@macro/' || true; } | xargs -0 -r perl -0777 -i -e '
    BEGIN { local $/ = "\n"; open M, "<", "'"$WORK"'/macros.tsv" or die;
            while (<M>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v; } close M; }
    while (<>) {
      s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
      for my $i (1..5) { s{\@macro/(\w+)}{ exists $m{$1} ? $m{$1} : die "unknown macro $1" }ge; }
      print;
    }'
fi
find "$WORK/libres" -name '*.xml' ! -path '*/values*' -print0 | { xargs -0 grep -lZ '<aapt:attr' || true; } | xargs -0 -r perl -0777 -i -e '
  use File::Basename;
  while (<>) {
    my $file = $ARGV; my ($base, $dir) = fileparse($file, ".xml"); my ($type) = basename($dir) =~ /^([a-z]+)/;
    my $ns = join " ", grep { defined } (/(xmlns:android="[^"]*")/, /(xmlns:app="[^"]*")/, /(xmlns:aapt="[^"]*")/);
    my $n = 0;
    # innermost first: an aapt:attr whose body holds no further aapt:attr, right after its parent start tag
    while (s{(<[\w.:-]+\b(?:[^>"]|"[^"]*")*?)(\s*)>(\s*)<aapt:attr\s+name="([\w:]+)"\s*>((?:(?!<aapt:attr\b).)*?)</aapt:attr>}{
             my ($start, $sp, $ws, $attr, $body) = ($1, $2, $3, $4, $5);
             my $name = "${base}__aapt" . $n++;
             $body =~ s/^\s+//; $body =~ s{^(<[\w.:-]+)}{$1 $ns};
             open my $o, ">", "$dir$name.xml" or die; print $o qq(<?xml version="1.0" encoding="utf-8"?>\n$body\n); close $o;
             qq($start $attr="\@$type/$name"$sp>$ws)
           }se) {}
    print;
  }'
mkdir -p "$WORK/compat/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  sort -u "$WORK/new-attrs.txt" 2>/dev/null | while read -r a; do
    case $a in lStar) f=float ;; *) f="reference|string|integer|boolean|color|float|dimension|fraction" ;; esac
    echo "  <attr name=\"android_$a\" format=\"$f\"/>"
  done
  echo '</resources>'
} > "$WORK/compat/values/compat_attrs.xml"

# ---- 3. one aapt run: app res is the base, AAR res dirs are overlays ---------------------------
# (--extra-packages only for the few requested names: aapt1 writes the *full* R, with javadoc,
#  for each one - ~2.5 MB of Java per package with Material; 30 of them cost ~6 s aapt + ~8 s javac)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
EXTRA_ARGS=(); [ -n "$EXTRA" ] && EXTRA_ARGS=(--extra-packages "$EXTRA")
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$BASE/src/main/res" "${LIB_S[@]}" -S "$WORK/compat" \
  "${ASSETS[@]}" \
  "${EXTRA_ARGS[@]}" \
  -J "$GEN" --output-text-symbols "$WORK" \
  -F "$WORK/resources.ap_"
{ set +x; } 2>/dev/null

# ---- 4. R classes for the AAR packages: the AAR's own symbols (its R.txt), final ids from R.txt --
perl -e '
  my ($work, $gen, @skip) = @ARGV; my %skip = map { ($_ => 1) } @skip;
  open my $f, "<", "$work/R.txt" or die $!;
  while (<$f>) { my ($t, $type, $name, $val) = /^(int(?:\[\])?) (\w+) (\w+) (.*)$/ or next; $v{"$type $name"} = [$t, $val]; }
  open my $l, "<", "$work/lib-r.tsv" or die $!;
  while (<$l>) { chomp; my ($pkg, $rtxt) = split /\t/; next if $skip{$pkg};
    open my $r, "<", $rtxt or die $!;
    while (<$r>) { $want{$pkg}{"$1 $2"} = 1 if /^int(?:\[\])? (\w+) (\w+) /; } }
  open my $m, ">", "$work/missing-symbols.txt" or die $!; my $missing = 0;
  for my $pkg (sort keys %want) {
    my %by_type;
    for my $k (sort keys %{$want{$pkg}}) { my ($type, $name) = split / /, $k;
      if (!$v{$k}) { $missing++; print $m "$pkg.R.$type.$name\n"; next; }
      my ($t, $val) = @{$v{$k}};
      push @{$by_type{$type}}, $t eq "int[]" ? "public static final int[] $name = $val;" : "public static final int $name = $val;";
    }
    (my $dir = "$gen/$pkg") =~ s{\.}{/}g; system("mkdir", "-p", $dir) == 0 or die;
    open my $o, ">", "$dir/R.java" or die $!;
    print $o "/* generated by aapt-res.sh: symbols of the AAR R.txt, ids from the app build */\npackage $pkg;\n\npublic final class R {\n  private R() {}\n";
    for my $type (sort keys %by_type) {
      print $o "  public static final class $type {\n    private $type() {}\n", map("    $_\n", @{$by_type{$type}}), "  }\n";
    }
    print $o "}\n"; close $o;
  }
  print STDERR "aapt-res: $missing symbols of AAR R.txt files have no id (dropped -v30+ only resources?): $work/missing-symbols.txt\n" if $missing;
' "$WORK" "$GEN" "$PKG" ${EXTRA//:/ }

touch "$STAMP"
echo "aapt-res: $(find "$GEN" -name R.java | wc -l) R.java files, $(stat -c %s "$WORK/resources.ap_") bytes resources.ap_"
