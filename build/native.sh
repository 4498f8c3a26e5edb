#!/bin/sh
# Builds each src/main/c/NAME/ folder into target/native/libNAME.so, the library the Java code loads as NAME.
set -e
JDK="$1"
mkdir -p target/native
for d in src/main/c/*/; do
  [ -d "$d" ] || continue
  n=$(basename "$d")
  gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" "$d"*.c -lm -o "target/native/lib$n.so"
done
