#!/usr/bin/env bash
# Starts the game: builds it, starts the game server stand-in of stubs/ and runs the MIDlet Menu in
# MicroEmulator's window on the 240x320 phone skin, with its record store on disk (~/.microemulator).
# Under Xvfb where there is no display. The stand-in stops when the game ends.
set -euo pipefail
cd "$(dirname "$0")"
port=${FISH_SERVER_PORT:-8089}
mvn -q compile dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/classpath.txt
java stubs/GameServer.java stubs/players.txt stubs/shop.txt "$port" &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
export ALSA_CONFIG_PATH=/usr/share/alsa/alsa.conf:$PWD/stubs/asound.conf
game=(java -Dhttp.proxyHost=localhost -Dhttp.proxyPort="$port" -cp "target/classes:$(cat target/classpath.txt)"
      org.microemu.app.Main --device org/microemu/device/large/device.xml --rms file --quit Menu)
if [ -z "${DISPLAY:-}" ]; then
    xvfb-run -a -s "-screen 0 800x700x24" "${game[@]}"
else
    "${game[@]}"
fi
