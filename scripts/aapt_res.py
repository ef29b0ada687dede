#!/usr/bin/env python3
"""Helpers of scripts/aapt.sh (the resource build for Robolectric). Subcommands:

  prep OUT RESDIR...     copies the libraries' res folders to OUT/000, OUT/001 ... and rewrites what only aapt2 reads
                         (<macro>, <id/>, inline <aapt:attr>, forward @id references, duplicate styleable entries,
                         percent dimens, framework attributes newer than the API 29 framework-res, folders for API 30+).
  pins R_TXT PUBLIC OUT  pins every resource of the table (R_TXT, from a first aapt pass) that src/main/res/values/public.xml
                         does not pin to the lowest id of its type that no R class in src/main/java uses; writes OUT
                         (a values file of <public> lines).
  rjava R_TXT GEN AAR... writes R.java into GEN for each library package (from the AAR's manifest) with the names its
                         R.txt lists, the ids from the final table R_TXT; packages whose R the repo holds are left out.
  swapids FILE...        rewrites ids 0x7f01xxxx <-> 0x7f04xxxx in text files (public.xml, R.txt): see SWAP below.
  fixapk APK             the same swap in the apk's resources.arsc and compiled XML files.
  check R_TXT            fails when an id of the table differs from the one the repo's R classes give the same name, or
                         when a resource the repo does not name takes an id that an R class uses.
"""
import os
import re
import shutil
import struct
import sys
import zipfile
from xml.dom import minidom

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
APP_PACKAGE = 'eu.pelravex.mobilebanking.invest'

# Framework attributes newer than the API 29 framework-res that aapt compiles against: left out of the libraries'
# declare-styleables for aapt and put back into the generated R (ids from android.R.attr).
NEWER_FRAMEWORK_ATTRS = {'lStar': 0x01010647}
MAX_API = 29

# SWAP: the R classes give anim the type id 0x01 and attr 0x04 (as aapt2 does), but aapt insists that attr be the first
# type ("First type is not attr!"). So aapt builds with the two type ids swapped (the pins in public.xml swapped too),
# and fixapk swaps them back in the finished resource table and XML files; R.txt is swapped back as text.
SWAP_TYPES = {0x01: 0x04, 0x04: 0x01}


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP_TYPES:
        return (v & 0xff00ffff) | (SWAP_TYPES[(v >> 16) & 0xff] << 16)
    return v


# ------------------------------------------------------------------------------------------------------------- prep
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
INLINE_KIND = {'android:animation': 'animator', 'android:drawable': 'drawable'}


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) > MAX_API


def fix_styleables(text, removed):
    def one(m):
        body = m.group(0)
        name = re.match(r'<declare-styleable\s+name="([^"]+)"', body).group(1)
        # a framework attribute takes no format of its own
        body = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', body)
        body = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', body)

        def newer(a):
            removed.append((name, a.group(1)))
            return ''
        body = re.sub(r'<attr\s+name="android:(%s)"\s*/>' % '|'.join(NEWER_FRAMEWORK_ATTRS), newer, body)
        seen = set()

        def once(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr\s+name="([^"]+)"\s*/>', once, body)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', one, text, flags=re.S)


def fix_values(text, removed):
    text = MACRO.sub('', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return fix_styleables(text, removed)


def subst_macros(text, macros):
    for _ in range(5):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        if new == text:
            break
        text = new
    return text


def extract_inline(path, folder, name, resdir):
    """<aapt:attr name="android:drawable"><vector/></aapt:attr> becomes a resource of its own."""
    dom = minidom.parse(path)
    count = [0]

    def walk(el):
        for ch in list(el.childNodes):
            if ch.nodeType != ch.ELEMENT_NODE:
                continue
            if ch.tagName != 'aapt:attr':
                walk(ch)
                continue
            attr = ch.getAttribute('name')
            kind = INLINE_KIND[attr]
            inner = [c for c in ch.childNodes if c.nodeType == c.ELEMENT_NODE][0]
            count[0] += 1
            newname = '%s__%d' % (name, count[0])
            for k, v in dom.documentElement.attributes.items():
                if k.startswith('xmlns:') and k != 'xmlns:aapt' and not inner.hasAttribute(k):
                    inner.setAttribute(k, v)
            walk(inner)
            d = os.path.join(resdir, kind + folder[len(folder.split('-')[0]):])
            os.makedirs(d, exist_ok=True)
            with open(os.path.join(d, newname + '.xml'), 'w', encoding='utf-8') as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n' + inner.toxml())
            el.removeChild(ch)
            el.setAttribute(attr, '@%s/%s' % (kind, newname))
    walk(dom.documentElement)
    if dom.documentElement.hasAttribute('xmlns:aapt'):
        dom.documentElement.removeAttribute('xmlns:aapt')
    with open(path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + dom.documentElement.toxml())


def prep(out, srcs):
    shutil.rmtree(out, ignore_errors=True)
    removed = []
    for i, src in enumerate(srcs):
        dst = os.path.join(out, '%03d' % i)
        shutil.copytree(src, dst, ignore=lambda d, names: [n for n in names if d == src and too_new(n)])
        macros = {}
        for root, _, files in os.walk(dst):
            if os.path.basename(root).startswith('values'):
                for f in files:
                    if f.endswith('.xml'):
                        for m in MACRO.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                            macros[m.group(1)] = m.group(2).strip()
        for root, _, files in os.walk(dst):
            folder = os.path.basename(root)
            for f in files:
                if not f.endswith('.xml'):
                    continue
                p = os.path.join(root, f)
                text = open(p, encoding='utf-8').read()
                orig = text
                if folder.startswith('values'):
                    text = fix_values(text, removed)
                elif folder.startswith('layout'):
                    # aapt2 resolves ids declared further down the file; aapt creates them with @+id
                    text = text.replace('"@id/', '"@+id/')
                if macros:
                    text = subst_macros(text, macros)
                if text != orig:
                    with open(p, 'w', encoding='utf-8') as fo:
                        fo.write(text)
                if 'aapt:attr' in text:
                    extract_inline(p, folder, f[:-4], dst)
    with open(out + '.newer-attrs', 'w') as f:
        for styleable, attr in sorted(set(removed)):
            f.write('%s %s %d\n' % (styleable, attr, NEWER_FRAMEWORK_ATTRS[attr]))


# ------------------------------------------------------------------------------------------------------------- R.txt
def read_rtxt(path):
    """{(type, name): value} for ints, {name: [ids]} for styleable arrays, {entry: index} for their entries, and
    {styleable: [entries]} (the entries follow their array in the file)."""
    ints, arrays, index, entries = {}, {}, {}, {}
    current = None
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == 'int[]':
            arrays[name] = [int(x, 0) for x in value.strip().strip('{}').replace(',', ' ').split()]
            current = name
            entries[name] = []
        elif typ == 'styleable':
            index[name] = int(value, 0)
            if current is not None:
                entries[current].append(name)
        else:
            ints[(typ, name)] = int(value, 0)
            current = None
    return ints, arrays, index, entries


def repo_r_classes():
    """{package: set((type, name))} and all (type, name) -> id, and the ids used per type, of the R classes in the repo."""
    held, named, used = {}, {}, {}
    for root, _, files in os.walk(JAVA):
        if 'R.java' not in files:
            continue
        src = open(os.path.join(root, 'R.java'), encoding='utf-8').read()
        src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
        src = re.sub(r'//[^\n]*', '', src)
        pkg = re.search(r'package\s+([\w.]+)\s*;', src).group(1)
        fields = set()
        for m in re.finditer(r'class\s+(\w+)\s*\{([^{}]*(?:\{[^{}]*\}[^{}]*)*)\}', src):
            typ = m.group(1)
            for f in re.finditer(r'static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', m.group(2)):
                fields.add((typ, f.group(1)))
                if typ != 'styleable':
                    v = int(f.group(2), 0)
                    named[(typ, f.group(1))] = v
                    used.setdefault(typ, set()).add(v)
            for f in re.finditer(r'static\s+(?:final\s+)?int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}', m.group(2)):
                fields.add((typ, f.group(1)))
                for x in re.findall(r'0x[0-9a-fA-F]+|\d+', f.group(2)):
                    v = int(x, 0)
                    if v >> 24 == 0x7f:
                        used.setdefault('attr', set()).add(v)
        held[pkg] = fields
    return held, named, used


def public_pins(public_xml):
    pins = {}
    for m in re.finditer(r'<public\s+type="(\w+)"\s+name="([^"]+)"\s+id="(0x[0-9a-fA-F]+)"', open(public_xml).read()):
        pins[(m.group(1), m.group(2).replace('.', '_'))] = int(m.group(3), 16)
    return pins


# ------------------------------------------------------------------------------------------------------------- pins
def pins(rtxt, public_xml, out):
    ints = read_rtxt(rtxt)[0]
    _, named, used = repo_r_classes()
    pinned = public_pins(public_xml)
    type_ids = {}
    for (typ, _), v in list(pinned.items()) + list(named.items()):
        type_ids.setdefault(typ, v >> 16)
    taken = {}
    for typ, ids in used.items():
        taken.setdefault(typ, set()).update(i & 0xffff for i in ids)
    for (typ, _), v in pinned.items():
        taken.setdefault(typ, set()).add(v & 0xffff)
    lines = ['<?xml version="1.0" encoding="utf-8"?>\n',
             '<!-- Written by scripts/aapt.sh: the libraries\' resources on ids that no R class of the repo uses. -->\n',
             '<resources>\n']
    count = 0
    for (typ, name), _ in sorted(ints.items()):
        if (typ, name) in pinned or typ not in type_ids:
            continue
        if (typ, name) in named:
            # the repo names it but public.xml does not pin it (e.g. a layout not written yet): keep its id
            v = named[(typ, name)]
        else:
            free = taken[typ]
            i = 0
            while i in free:
                i += 1
            free.add(i)
            v = (type_ids[typ] << 16) | i
        xml_name = name
        if typ == 'style':
            xml_name = style_names().get(name, name)
        if typ == 'id':
            # aapt pins only ids declared in values (not the @+id of a layout)
            lines.append('    <item type="id" name="%s" />\n' % name)
        lines.append('    <public type="%s" name="%s" id="0x%08x" />\n' % (typ, xml_name, v))
        count += 1
    lines.append('</resources>\n')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.writelines(lines)
    print('aapt_res: pinned %d library resources' % count)


_STYLE_NAMES = None


def style_names():
    """R name -> XML name of the libraries' styles (R names have '_' where the XML names have '.')."""
    global _STYLE_NAMES
    if _STYLE_NAMES is None:
        _STYLE_NAMES = {}
        base = os.environ.get('AAPT_LIB_RES', '')
        for top in base.split(os.pathsep):
            for root, _, files in os.walk(top):
                if not os.path.basename(root).startswith('values'):
                    continue
                for f in files:
                    if f.endswith('.xml'):
                        for m in re.finditer(r'<style\s+name="([^"]+)"', open(os.path.join(root, f), encoding='utf-8').read()):
                            _STYLE_NAMES.setdefault(m.group(1).replace('.', '_'), m.group(1))
    return _STYLE_NAMES


# ------------------------------------------------------------------------------------------------------------- R.java
def with_newer_attrs(arrays, index, entries, newer_file):
    """Puts the framework attributes that prep left out back into their styleables (sorted by id, indices renumbered)."""
    if not os.path.exists(newer_file):
        return
    for line in open(newer_file):
        styleable, attr, ident = line.split()
        if styleable not in arrays:
            continue
        members = [(arrays[styleable][index[e]], e) for e in entries[styleable]]
        members.append((int(ident), styleable + '_android_' + attr))
        members.sort()
        arrays[styleable] = [v for v, _ in members]
        entries[styleable] = [e for _, e in members]
        for i, (_, e) in enumerate(members):
            index[e] = i


def rjava(rtxt, gen, aars):
    ints, arrays, index, entries = read_rtxt(rtxt)
    with_newer_attrs(arrays, index, entries, os.path.join(os.path.dirname(rtxt), 'aar-res.newer-attrs'))
    held, _, _ = repo_r_classes()
    wanted = {}
    for aar in aars:
        man = os.path.join(aar, 'AndroidManifest.xml')
        rt = os.path.join(aar, 'R.txt')
        if not (os.path.exists(man) and os.path.exists(rt)) or os.path.getsize(rt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        if pkg in held or pkg == APP_PACKAGE:
            continue
        names = wanted.setdefault(pkg, set())
        for line in open(rt):
            parts = line.split(None, 3)
            if len(parts) >= 3:
                names.add((parts[1], parts[2]))
    shutil.rmtree(gen, ignore_errors=True)
    missing = 0
    for pkg, names in sorted(wanted.items()):
        types = {}
        for typ, name in sorted(names):
            if typ == 'styleable':
                if name in arrays:
                    # the entries follow the table's array, also those the library's R.txt does not list
                    for e in entries[name]:
                        if ('styleable', e) not in names:
                            types.setdefault(typ, []).append('    public static int %s = %d;\n' % (e, index[e]))
                    types.setdefault(typ, []).append('    public static int[] %s = { %s };\n'
                                                     % (name, ', '.join('0x%08x' % v for v in arrays[name])))
                elif name in index:
                    types.setdefault(typ, []).append('    public static int %s = %d;\n' % (name, index[name]))
                else:
                    missing += 1
            elif (typ, name) in ints:
                types.setdefault(typ, []).append('    public static int %s = 0x%08x;\n' % (name, ints[(typ, name)]))
            else:
                missing += 1
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('/* Written by scripts/aapt.sh from the resource table of target/aapt/resources.ap_. */\n')
            f.write('package %s;\n\npublic final class R {\n' % pkg)
            for typ in sorted(types):
                f.write('  public static final class %s {\n' % typ)
                f.writelines('  ' + line for line in types[typ])
                f.write('  }\n')
            f.write('}\n')
    print('aapt_res: R for %d library packages (%d names of their R.txt are not in the table)' % (len(wanted), missing))


# ------------------------------------------------------------------------------------------------------------- swap
def swapids(paths):
    for p in paths:
        text = open(p).read()
        text = re.sub(r'0x7f0([14])([0-9a-fA-F]{4})\b', lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), text)
        with open(p, 'w') as f:
            f.write(text)


REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # Res_value TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE/ATTRIBUTE


def _u16(b, o):
    return struct.unpack_from('<H', b, o)[0]


def _u32(b, o):
    return struct.unpack_from('<I', b, o)[0]


def _swap_word(b, o):
    struct.pack_into('<I', b, o, swap_id(_u32(b, o)))


def _swap_value(b, o):
    # Res_value: uint16 size, uint8 res0, uint8 dataType, uint32 data
    if b[o + 3] in REF_TYPES:
        _swap_word(b, o + 4)


def _fix_table(b):
    assert _u16(b, 0) == 0x0002, 'not a resource table'
    pos = _u16(b, 2)
    while pos < len(b):
        ctype, hsize, csize = _u16(b, pos), _u16(b, pos + 2), _u32(b, pos + 4)
        if ctype == 0x0200:
            _fix_package(b, pos, hsize, csize)
        pos += csize


def _fix_package(b, start, hsize, csize):
    pkg_id = _u32(b, start + 8)
    type_strings = start + _u32(b, start + 8 + 4 + 256)
    if pkg_id == 0x7f:
        # swap the names of the two types: the offsets of strings 0 and 3 of the type string pool
        count, flags = _u32(b, type_strings + 8), _u32(b, type_strings + 16)
        offs = type_strings + _u16(b, type_strings + 2)
        assert count >= 4
        a, c = _u32(b, offs), _u32(b, offs + 12)
        struct.pack_into('<I', b, offs, c)
        struct.pack_into('<I', b, offs + 12, a)
        struct.pack_into('<I', b, type_strings + 16, flags & ~1)   # no longer sorted
    pos = start + hsize
    end = start + csize
    while pos < end:
        ctype, chsize, ccsize = _u16(b, pos), _u16(b, pos + 2), _u32(b, pos + 4)
        if ctype in (0x0201, 0x0202) and pkg_id == 0x7f and b[pos + 8] in SWAP_TYPES:
            b[pos + 8] = SWAP_TYPES[b[pos + 8]]
        if ctype == 0x0201:
            _fix_type(b, pos, chsize)
        pos += ccsize


def _fix_type(b, pos, hsize):
    flags = b[pos + 9]
    count = _u32(b, pos + 12)
    entries = pos + _u32(b, pos + 16)
    offsets = []
    for i in range(count):
        if flags & 0x01:   # sparse: uint16 index, uint16 offset / 4
            offsets.append(_u16(b, pos + hsize + 4 * i + 2) * 4)
        else:
            o = _u32(b, pos + hsize + 4 * i)
            if o != 0xffffffff:
                offsets.append(o)
    for o in offsets:
        e = entries + o
        esize, eflags = _u16(b, e), _u16(b, e + 2)
        if eflags & 0x0001:   # complex: parent, count, then (name, Res_value) pairs
            _swap_word(b, e + 8)
            n = _u32(b, e + 12)
            m = e + esize
            for _ in range(n):
                _swap_word(b, m)
                _swap_value(b, m + 4)
                m += 12
        else:
            _swap_value(b, e + esize)


def _fix_xml(b):
    pos = _u16(b, 2)
    while pos < len(b):
        ctype, hsize, csize = _u16(b, pos), _u16(b, pos + 2), _u32(b, pos + 4)
        if ctype == 0x0180:   # resource map: ids of the attributes
            for o in range(pos + hsize, pos + csize, 4):
                _swap_word(b, o)
        elif ctype == 0x0102:   # start element
            ext = pos + hsize
            astart, asize, acount = _u16(b, ext + 8), _u16(b, ext + 10), _u16(b, ext + 12)
            for i in range(acount):
                _swap_value(b, ext + astart + i * asize + 12)
        elif ctype == 0x0104:   # CDATA
            _swap_value(b, pos + hsize + 4)
        pos += csize


def fixapk(apk):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                _fix_table(data)
            elif info.filename.endswith('.xml') and len(data) > 8 and _u16(data, 0) == 0x0003:
                _fix_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)


# ------------------------------------------------------------------------------------------------------------- check
def check(rtxt):
    ints = read_rtxt(rtxt)[0]
    _, named, used = repo_r_classes()
    by_id = {}
    for (typ, name), v in named.items():
        by_id.setdefault(v, set()).add((typ, name))
    bad = []
    for (typ, name), v in ints.items():
        if (typ, name) in named:
            if named[(typ, name)] != v:
                bad.append('%s/%s: table 0x%08x, R classes 0x%08x' % (typ, name, v, named[(typ, name)]))
        elif v in by_id:
            bad.append('%s/%s takes 0x%08x, which the R classes give %s' % (typ, name, v, sorted(by_id[v])))
    defined = sum(1 for k in named if k in ints)
    if bad:
        sys.stderr.write('aapt_res: ids disagree with the R classes:\n  ' + '\n  '.join(bad[:50]) + '\n')
        sys.exit(1)
    print('aapt_res: %d resources of the R classes are in the table, each on its own id' % defined)


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == 'prep':
        prep(args[0], args[1:])
    elif cmd == 'pins':
        pins(*args)
    elif cmd == 'rjava':
        rjava(args[0], args[1], args[2:])
    elif cmd == 'swapids':
        swapids(args)
    elif cmd == 'fixapk':
        fixapk(args[0])
    elif cmd == 'check':
        check(args[0])
    else:
        sys.exit('unknown command ' + cmd)
