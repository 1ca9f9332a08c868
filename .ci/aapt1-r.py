"""Puts back into the generated R the platform attrs newer than Debian's framework-res (API 29), which
aapt1-res.py took out of the AARs' styleables so that aapt v1 could link them: the attr's platform id
goes into the styleable's array in sorted place and the index fields follow it.
Usage: aapt1-r.py GENERATED_R_DIR"""
import os, re, sys

NEWER = {"ColorStateListItem": [("lStar", 0x01010647)]}  # android.R.attr.lStar, API 31

for root, _, names in os.walk(sys.argv[1]):
    for name in names:
        if name != "R.java":
            continue
        path = os.path.join(root, name)
        text = open(path, encoding="utf-8").read()
        for styleable, attrs in NEWER.items():
            array = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % styleable, text)
            if not array or "%s_android_%s " % (styleable, attrs[0][0]) in text:
                continue
            ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", array.group(2))]
            for attr, attr_id in attrs:
                at = sum(1 for v in ids if v < attr_id)
                ids.insert(at, attr_id)

                def shift(m):
                    index = int(m.group(2))
                    return m.group(1) + str(index + 1 if index >= at else index) + ";"

                text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % styleable, shift, text)
                text = text.replace(array.group(0), array.group(1) + ", ".join("0x%08x" % v for v in ids) + array.group(3))
                array = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % styleable, text)
                text = text.replace(array.group(0), array.group(0) + "\n        public static final int %s_android_%s = %d;" % (styleable, attr, at))
        open(path, "w", encoding="utf-8").write(text)
