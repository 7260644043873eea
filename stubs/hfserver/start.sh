#!/bin/sh
# Stand-in for the application's database server: starts a private MariaDB (Debian's mariadb-server)
# on 127.0.0.1, with its own data folder and no system service, creates the database storedb-01 and
# the user and password that the application writes in its configuration, and loads schema.sql.
# Does nothing when the stand-in already answers. Settings: HFSERVER_PORT (3307), HFSERVER_DATA.
set -e
cd "$(dirname "$0")"
PATH=$PATH:/usr/sbin:/usr/bin
PORT=${HFSERVER_PORT:-3307}
DATA=${HFSERVER_DATA:-${TMPDIR:-/tmp}/hfserver-$PORT}
ping() { mariadb-admin --no-defaults --protocol=tcp -h127.0.0.1 -P"$PORT" -u'<DB_USER>' -p'<DB_PASSWORD>' ping >/dev/null 2>&1; }
if ping; then exit 0; fi
if [ ! -d "$DATA/mysql" ]; then
	mkdir -p "$DATA"
	mariadb-install-db --no-defaults --datadir="$DATA" --user=root --auth-root-authentication-method=normal >"$DATA/install.log" 2>&1
fi
setsid mariadbd --no-defaults --datadir="$DATA" --socket="$DATA/sock" --pid-file="$DATA/pid" --port="$PORT" \
	--bind-address=127.0.0.1 --skip-name-resolve --user=root --log-error="$DATA/error.log" </dev/null >/dev/null 2>&1 &
i=0
until mariadb-admin --no-defaults -S "$DATA/sock" -uroot ping >/dev/null 2>&1; do
	i=$((i + 1)); [ $i -lt 60 ] || { cat "$DATA/error.log" >&2; exit 1; }; sleep 0.5
done
mariadb --no-defaults -S "$DATA/sock" -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`storedb-01\`;
CREATE USER IF NOT EXISTS '<DB_USER>'@'%' IDENTIFIED BY '<DB_PASSWORD>';
GRANT ALL ON \`storedb-01\`.* TO '<DB_USER>'@'%';
SQL
mariadb --no-defaults -S "$DATA/sock" -uroot storedb-01 < schema.sql
ping
