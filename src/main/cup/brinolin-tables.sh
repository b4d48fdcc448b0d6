#!/bin/sh
# Regenerates the parse tables of brinolin.parser.Parser from brinolin.cup with java-cup 11b.
# CUP writes into a temporary folder; only the three table strings are pasted into Parser.java.
# sym.java and CUP$Parser$actions.java are kept: the generated sym.java must equal the kept one.
# Usage (from the project root): sh src/main/cup/brinolin-tables.sh
set -e
CUP_JAR=${CUP_JAR:-$HOME/.m2/repository/com/github/vbmacher/java-cup/11b-20160615/java-cup-11b-20160615.jar}
SRC=src/main/java/brinolin/parser
TMP=$(mktemp -d)
java -cp "$CUP_JAR" java_cup.Main -destdir "$TMP" -package brinolin.parser -parser Parser \
    -symbols sym -expect 12 src/main/cup/brinolin.cup
constants() { grep -o '[A-Za-z_]* = [0-9]*;' "$1" | sort; }
if [ "$(constants "$TMP/sym.java")" != "$(constants "$SRC/sym.java")" ]; then
    echo "generated sym.java differs from $SRC/sym.java" >&2
    exit 1
fi
# Each table line in Parser.java ends with "{"; the generated strings replace everything up to
# the line ending with "});".
awk -v gen="$TMP/Parser.java" '
    function table(name,   line, on, out) {
        on = 0; out = ""
        while ((getline line < gen) > 0) {
            if (line ~ "_" name "_table") { on = 1; continue }
            if (on && line ~ /unpackFromStrings/) continue
            if (on) { sub(/^ */, "\t\t", line); out = out line "\n"; if (line ~ /}\);$/) break }
        }
        close(gen)
        return out
    }
    /protected static final short _(production|action|reduce)_table\[\]\[\] = unpackFromStrings/ {
        name = $0; sub(/.*short _/, "", name); sub(/_table.*/, "", name)
        skip = ($0 !~ /}\);$/)
        sub(/\{.*/, "{")
        print
        printf "%s", table(name)
        next
    }
    skip && /}\);$/ { skip = 0; next }
    skip { next }
    { print }
' "$SRC/Parser.java" > "$TMP/Parser.pasted"
cp "$TMP/Parser.pasted" "$SRC/Parser.java"
rm -rf "$TMP"
