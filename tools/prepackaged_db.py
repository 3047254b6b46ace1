#!/usr/bin/env python3
"""Builds the prepackaged Room databases (createFromAsset) from the SQL seeds in src/main/db.

Each src/main/db/NAME.sql becomes NAME.db in the output folder, next to a copy of src/main/assets
(aapt takes one -A folder). A file is rewritten only when its bytes change, so aapt's up-to-date
check holds between builds.
"""
import argparse, os, shutil, sqlite3, tempfile


def write_if_changed(path, data):
    if os.path.exists(path) and open(path, "rb").read() == data:
        return
    with open(path, "wb") as f:
        f.write(data)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--seeds", default="src/main/db")
    ap.add_argument("--assets", default="src/main/assets")
    ap.add_argument("--out", default="target/generated-assets")
    opts = ap.parse_args()
    os.makedirs(opts.out, exist_ok=True)
    if os.path.isdir(opts.assets):
        for d, _, fs in os.walk(opts.assets):
            for f in fs:
                src = os.path.join(d, f)
                dst = os.path.join(opts.out, os.path.relpath(src, opts.assets))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                write_if_changed(dst, open(src, "rb").read())
    for name in sorted(os.listdir(opts.seeds)):
        if not name.endswith(".sql"):
            continue
        with tempfile.TemporaryDirectory() as tmp:
            db_path = os.path.join(tmp, "db")
            db = sqlite3.connect(db_path)
            db.executescript(open(os.path.join(opts.seeds, name), encoding="utf-8").read())
            db.commit()
            db.close()
            write_if_changed(os.path.join(opts.out, name[:-4] + ".db"), open(db_path, "rb").read())
        print("[prepackaged_db] %s.db" % name[:-4])


if __name__ == "__main__":
    main()
