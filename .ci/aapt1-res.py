"""Copies an AAR's res folder into a form that Debian's aapt (v1) reads: aapt2-only tags
(<id>, <macro>) become what v1 knows (a macro's uses take its value), a layout's forward @id
becomes @+id, and an attr listed twice in one styleable stays once; android's attrs keep
their own format, and a percent dimen is a fraction item.
Usage: aapt1-res.py SRC_RES DEST_RES"""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]
shutil.rmtree(dest, ignore_errors=True)
shutil.copytree(src, dest)
for folder in os.listdir(dest):
    # resources for API 30 and up need a newer framework than Debian's to link against
    level = re.search(r"-v(\d+)$", folder)
    if level and int(level.group(1)) > 29:
        shutil.rmtree(os.path.join(dest, folder))
macros = {}
for folder in os.listdir(dest):
    if folder.startswith("values"):
        for name in os.listdir(os.path.join(dest, folder)):
            text = open(os.path.join(dest, folder, name), encoding="utf-8").read()
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
for root, _, names in os.walk(dest):
    for name in names:
        path = os.path.join(root, name)
        if not name.endswith(".xml"):
            continue
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
        if "/layout" in root:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
for folder in os.listdir(dest):
    if not folder.startswith("values"):
        continue
    for name in os.listdir(os.path.join(dest, folder)):
        path = os.path.join(dest, folder, name)
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"<id name=", '<item type="id" name=', text)
        text = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r"\1/>", text)
        text = re.sub(r"<macro\b.*?</macro>|<macro\b[^>]*/>", "", text, flags=re.S)

        def dedupe(match):
            seen, out = set(), []
            for line in match.group(0).split("\n"):
                attr = re.search(r'<attr (?:format="[^"]*" )?name="([^"]+)"\s*/>', line)
                if attr and attr.group(1) in seen:
                    continue
                if attr:
                    seen.add(attr.group(1))
                out.append(line)
            return "\n".join(out)

        text = re.sub(r'\s*<attr name="android:lStar"\s*/>|\s*<attr format="[^"]*" name="android:lStar"\s*/>', "", text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
        open(path, "w", encoding="utf-8").write(text)
