#!/bin/bash
# Starts the app's Parse server on a throwaway PostgreSQL 15 cluster (run as root) and seeds the
# config object that the app reads.
set -e
cd "$(dirname "$0")"
[ -d node_modules ] || npm ci --omit=optional --no-audit --no-fund
PG=/usr/lib/postgresql/15/bin
DATA=/tmp/online-tv-pg
URL=http://127.0.0.1:1337/parse

pkill -f "parse-server config.json" || true
[ -d $DATA ] && runuser -u postgres -- $PG/pg_ctl -D $DATA -m fast stop || true
rm -rf $DATA
install -d -o postgres -g postgres -m 700 $DATA
runuser -u postgres -- $PG/initdb -D $DATA -U postgres -A trust --no-sync > /dev/null
runuser -u postgres -- $PG/pg_ctl -D $DATA -l $DATA/log -w -o "-p 5433 -c listen_addresses=127.0.0.1 -c unix_socket_directories=" start
createdb -h 127.0.0.1 -p 5433 -U postgres parse

nohup node_modules/.bin/parse-server config.json > /tmp/parse-server.log 2>&1 &
for i in $(seq 60); do curl -fsS $URL/health > /dev/null 2>&1 && break; sleep 1; done
curl -fsS -X POST $URL/classes/Config -H "X-Parse-Application-Id: onlinetv" -H "X-Parse-Master-Key: onlinetv-master" \
	-H "Content-Type: application/json" \
	-d '{"objectId":"Zr0dUL6jMo","web":"'$URL'/health","admobBanned":false,"banned":false,"packageName":"forone.droid.usa.tv.online","publisherName":"Online TV Studio"}'
echo
