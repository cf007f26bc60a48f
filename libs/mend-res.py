#!/usr/bin/env python3
"""Mends the AARs' res/ folders (argument: target/aar-res) so that aapt v1 links them.

- <id name="x"/> becomes <item type="id" name="x"/>;
- the API 31 attribute android:lStar, unknown to Debian's framework-res, is dropped;
- aapt2 macros (<macro name="m">v</macro>, used as @macro/m) are replaced by their values;
- an attribute declared twice in one declare-styleable keeps its first declaration, and an
  android: attribute there loses the format that would define it anew;
- a dimen given as a fraction (30%) is declared as an item of format fraction;
- folders for API 30 and later (beyond Debian's framework, API 29) are dropped;
- a layout's reference to an id declared further down (@id/x) declares it (@+id/x).
"""
import pathlib
import re
import shutil
import sys

root = pathlib.Path(sys.argv[1])
for folder in root.glob('*/*'):
    api = re.search(r'-v(\d+)(-|$)', folder.name)
    if api and int(api.group(1)) >= 30:
        shutil.rmtree(folder)
files = list(root.glob('*/*/*.xml'))
macro_re = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
macros = {}
for f in files:
    if f.parent.name.startswith('values'):
        macros.update((m.group(1), m.group(2).strip()) for m in macro_re.finditer(f.read_text('utf-8')))


def expand(match):
    value = macros[match.group(1)]
    return macro_ref.sub(expand, value)


def dedupe(styleable):
    seen = set()

    def keep_first(attr):
        name = attr.group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr.group(0)
    text = re.sub(r'<attr\b[^>]*\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', keep_first, styleable.group(0), flags=re.S)
    return re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)


macro_ref = re.compile(r'@macro/([\w.]+)')
for f in files:
    text = f.read_text('utf-8')
    new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'^.*android:lStar.*\n', '', new, flags=re.M)
    new = macro_re.sub('', new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    new = macro_ref.sub(expand, new)
    new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, new, flags=re.S)
    if f.parent.name.startswith('layout'):
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        f.write_text(new, 'utf-8')
