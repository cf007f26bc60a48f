#!/usr/bin/env python3
"""Finds which files of src/main/java compile now and writes the build's lists from it.

Run from the project's root after `mvn -B -q -DskipTests package dependency:build-classpath
-Dmdep.outputFile=target/classpath.txt`. Starting from every .kt and .java file (less those named
in tools/keep-out.txt, one path a line with its reason after ' # '), it compiles the Kotlin files
(seeing only the Java still in) and the Java files (seeing the Kotlin output), drops every file
with an error and repeats until both compile. Then it rewrites the Kotlin sourceDirs and the
javac excludes of app/pom.xml, and the list of files left out in README.md, each with the first
names it could not resolve.

Options: --work DIR (scratch folder, default app/target/compile-lists), --gen DIR (the R sources,
default app/target/gen), --dry-run (write nothing; print what is out, or with --show PREFIX only
the files under that path, with why).
"""
import argparse
import os
import re
import shutil
import subprocess
import sys

ROOT = os.getcwd()
SRC = os.path.join(ROOT, 'src/main/java')
parser = argparse.ArgumentParser()
parser.add_argument('--work', default=os.path.join(ROOT, 'app/target/compile-lists'))
parser.add_argument('--gen', default='app/target/gen')
parser.add_argument('--dry-run', action='store_true')
parser.add_argument('--show', action='append', default=[])
ARGS = parser.parse_args()
WORK = os.path.abspath(ARGS.work)
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.2.10'


def jars():
    names = ['org/jetbrains/kotlin/kotlin-compiler-embeddable/{v}/kotlin-compiler-embeddable-{v}.jar',
             'org/jetbrains/kotlin/kotlin-stdlib/{v}/kotlin-stdlib-{v}.jar',
             'org/jetbrains/kotlin/kotlin-script-runtime/{v}/kotlin-script-runtime-{v}.jar',
             'org/jetbrains/kotlin/kotlin-daemon-embeddable/{v}/kotlin-daemon-embeddable-{v}.jar']
    found = [os.path.join(M2, n.format(v=KOTLIN)) for n in names]
    for pattern in ('org/jetbrains/kotlin/kotlin-reflect', 'org/jetbrains/intellij/deps/trove4j',
                    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm', 'org/jetbrains/annotations'):
        for d, _, fs in os.walk(os.path.join(M2, pattern)):
            found += [os.path.join(d, f) for f in fs if f.endswith('.jar')][:1]
    return ':'.join(found)


def sources(ext):
    return {os.path.relpath(os.path.join(d, f), SRC)
            for d, _, fs in os.walk(SRC) for f in fs if f.endswith(ext)}


def errors(output, roots):
    bad, why = set(), {}
    for m in re.finditer(r'^(?:e: (?:file://)?)?([^:\n]+\.(?:kt|java)):\d+(?::\d+)?:? error:? (.*(?:\n(?!\S+\.(?:kt|java):\d).*){0,4})', output, re.M):
        for root in roots:
            if os.path.abspath(m.group(1)).startswith(root + '/'):
                path = os.path.relpath(os.path.abspath(m.group(1)), root)
                bad.add(path)
                why.setdefault(path, []).append(m.group(2))
    return bad, why


def main():
    classpath = [p for p in open('app/target/classpath.txt').read().strip().split(':')
                 if not re.search(r'/org/robolectric/(?!android-all)|/junit/|/hamcrest/', p)]
    keep_out = {}
    if os.path.exists('tools/keep-out.txt'):
        for line in open('tools/keep-out.txt'):
            if line.strip() and not line.startswith('#'):
                path, _, reason = line.partition(' # ')
                keep_out[path.strip()] = reason.strip()
    shutil.rmtree(WORK, ignore_errors=True)
    rclasses = os.path.join(WORK, 'r')
    os.makedirs(rclasses)
    subprocess.run(['javac', '--release', '17', '-nowarn', '-d', rclasses] +
                   [os.path.join(d, f) for d, _, fs in os.walk(ARGS.gen) for f in fs], check=True)
    classpath.append(rclasses)
    java = sources('.java') - set(keep_out)
    kotlin = sources('.kt') - set(keep_out)
    reasons = {}
    parcelize = f'{M2}/org/jetbrains/kotlin/kotlin-parcelize-compiler/{KOTLIN}/kotlin-parcelize-compiler-{KOTLIN}.jar'
    compiler = jars()

    def compile_kotlin():
        root = os.path.join(WORK, 'java-root')
        shutil.rmtree(root, ignore_errors=True)
        for f in java:
            os.makedirs(os.path.dirname(os.path.join(root, f)), exist_ok=True)
            os.symlink(os.path.join(SRC, f), os.path.join(root, f))
        out = os.path.join(WORK, 'kotlin-classes')
        shutil.rmtree(out, ignore_errors=True)
        args = ['-d', out, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn',
                '-classpath', ':'.join(classpath), '-Xjava-source-roots=' + root,
                '-Xnullability-annotations=@android.annotation:warn', '-Xplugin=' + parcelize]
        args += [os.path.join(SRC, f) for f in sorted(kotlin)]
        with open(os.path.join(WORK, 'kotlin-args'), 'w') as f:
            f.write('\n'.join(args))
        r = subprocess.run(['java', '-Xmx6g', '-cp', compiler, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '@' + os.path.join(WORK, 'kotlin-args')], capture_output=True, text=True)
        bad, why = errors(r.stdout + r.stderr, [SRC, root])
        if r.returncode and not bad:
            sys.exit(r.stdout + r.stderr)
        return bad, why

    def compile_java():
        out = os.path.join(WORK, 'java-classes')
        shutil.rmtree(out, ignore_errors=True)
        args = ['-d', out, '--release', '17', '-nowarn', '-proc:none', '-implicit:none', '-Xmaxerrs', '100000',
                '-sourcepath', os.path.join(WORK, 'no-sources'), '-cp', ':'.join(classpath + [os.path.join(WORK, 'kotlin-classes')])]
        args += [os.path.join(SRC, f) for f in sorted(java)]
        with open(os.path.join(WORK, 'java-args'), 'w') as f:
            f.write('\n'.join(args))
        r = subprocess.run(['javac', '@' + os.path.join(WORK, 'java-args')], capture_output=True, text=True)
        bad, why = errors(r.stdout + r.stderr, [SRC])
        if r.returncode and not bad:
            sys.exit(r.stdout + r.stderr)
        return bad, why

    while True:
        bad, why = compile_kotlin()
        if bad:
            kotlin.difference_update(bad)
            java.difference_update(bad)
            for f in bad:
                reasons.setdefault(f, why[f])
            continue
        bad, why = compile_java()
        if not bad:
            break
        java.difference_update(bad)
        for f in bad:
            reasons.setdefault(f, why[f])
        print(f'kotlin {len(kotlin)}, java {len(java)}', flush=True)
    excluded = sorted(sources('.java') - java)
    if ARGS.dry_run:
        for line in out_list(sorted(kotlin), excluded, reasons, keep_out):
            if not ARGS.show or any(line.startswith('- `' + p) for p in ARGS.show):
                print(line)
    else:
        write_lists(sorted(kotlin), excluded, reasons, keep_out)
    print(f'in the build: {len(kotlin)} .kt, {len(java)} .java')


def summary(messages):
    names = []
    for m in messages:
        found = re.search(r"unresolved reference '([^']+)'|symbol: +\w+ (\w+)|package ([\w.]+) does not exist", m)
        if found:
            name = found.group(1) or found.group(2) or found.group(3)
            if name not in names:
                names.append(name)
    if names:
        return 'unresolved: ' + ', '.join(names[:4])
    return messages[0].splitlines()[0][:100] if messages else 'does not compile'


def out_list(kotlin, excluded, reasons, keep_out):
    return [f'- `{f}`: {keep_out.get(f) or summary(reasons.get(f, []))}'
            for f in sorted(set(excluded) | (sources('.kt') - set(kotlin)))]


def write_lists(kotlin, excluded, reasons, keep_out):
    pom = open('app/pom.xml').read()
    kt = '\n'.join(f'                <sourceDir>${{src.dir}}/main/java/{f}</sourceDir>' for f in kotlin)
    pom = re.sub(r'(<sourceDir>\$\{gen.dir\}</sourceDir>\n).*?(\n *</sourceDirs>)', lambda m: m.group(1) + kt + m.group(2), pom, flags=re.S)
    ex = '\n'.join(f'            <exclude>{f}</exclude>' for f in excluded)
    pom = re.sub(r'(<excludes>\n).*?(\n *</excludes>)', lambda m: m.group(1) + ex + m.group(2), pom, flags=re.S)
    open('app/pom.xml', 'w').write(pom)
    out = out_list(kotlin, excluded, reasons, keep_out)
    readme = open('README.md').read()
    readme = re.sub(r'(<!-- OUT-OF-BUILD -->\n).*?(<!-- /OUT-OF-BUILD -->)',
                    lambda m: m.group(1) + ''.join(line + '\n' for line in out) + m.group(2), readme, flags=re.S)
    open('README.md', 'w').write(readme)


if __name__ == '__main__':
    main()
