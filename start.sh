#!/bin/bash
# The start: runs the backend stand-in by itself on 127.0.0.1, then launches the app under
# Robolectric through its launcher intent against it, leaving target/start/screen.png and
# target/start/screen.txt. `bash start.sh new` starts as a user who has not registered yet.
set -euo pipefail
cd "$(dirname "$0")"
PORT="${PORT:-8443}"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
java -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" backendstub.Backend "$PORT" &
BACKEND=$!
trap 'kill $BACKEND' EXIT
for i in $(seq 1 50); do (echo > /dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break; sleep 0.2; done
NEW=false; [ "${1:-}" = new ] && NEW=true
mvn -B -q surefire:test -Dtest=StartApp -Dbackend.url="https://127.0.0.1:$PORT/api/" -Dstart.newUser=$NEW
cat target/start/screen.txt
echo "screenshot: target/start/screen.png"
