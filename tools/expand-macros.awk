# Inlines aapt2 <macro> definitions (values/*.xml) into every @macro/name reference under resdir,
# and drops the definitions, since aapt v1 knows no macros.
BEGIN {
  cmd = "grep -rlE '<macro ' " resdir
  while ((cmd | getline f) > 0) files[f] = 1
  close(cmd)
  for (f in files) {
    while ((getline line < f) > 0) {
      if (match(line, /<macro name="[^"]*">[^<]*<\/macro>/)) {
        s = substr(line, RSTART, RLENGTH)
        n = s; sub(/^<macro name="/, "", n); sub(/".*/, "", n)
        v = s; sub(/^<macro name="[^"]*">/, "", v); sub(/<\/macro>$/, "", v)
        macro[n] = v
      }
    }
    close(f)
  }
  cmd = "grep -rlE '@macro/|<macro ' " resdir
  while ((cmd | getline f) > 0) todo[f] = 1
  close(cmd)
  for (f in todo) {
    out = ""
    while ((getline line < f) > 0) {
      if (line ~ /<macro name=/) continue
      for (n in macro) gsub("@macro/" n "\"", macro[n] "\"", line)
      for (n in macro) gsub("@macro/" n "<", macro[n] "<", line)
      out = out line "\n"
    }
    close(f)
    printf "%s", out > f
    close(f)
  }
}
