#!/bin/bash
# The README's start command: builds the app and the host, then runs the app under Robolectric
# as a phone would, against the bank's stand-in server (RunApp), the user's steps read from
# standard input. Surefire cannot hand stdin to its forked JVM, so the JVM is started here with
# surefire's own options (target/test-classes/jvm.args) and the test class path.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath >&2
exec java $(cat target/test-classes/jvm.args) -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
  org.junit.runner.JUnitCore hu.jalnenex.netbankdroid.host.RunApp
