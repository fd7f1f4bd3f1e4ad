#!/bin/bash
# Starts the app in its host (Robolectric): SplashActivity launched as the launcher does on a fresh
# install; prints the texts on screen; writes target/start-screenshot.png where native graphics load (x86_64).
cd "$(dirname "$0")/.."
mode=LEGACY; [ "$(uname -m)" = x86_64 ] && mode=NATIVE
mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$mode \
    -Dsurefire.useFile=false -DtrimStackTrace=false -Dsurefire.redirectTestOutputToFile=false "$@"
