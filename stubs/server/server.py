#!/usr/bin/env python3
"""Stand-in for the app's server, for running and testing the app on this machine.

It answers the endpoints of com.pelmebex.android.network.MangoAPIService (see the table at the
top of that interface), those of the Dagger refactor's login/tasks/IApiEndpoint (log in,
user and courses by X-ApiToken, password reset) and those of the stats library com.pelmebex.stats.net (URLManager's paths:
stats token, events upload, summary download). Accounts, tokens, password resets, linked
accounts, subscriptions and uploaded stats are kept in memory while it runs; the dialects,
courses, lessons, plans, organisations and error texts come from the data files beside it. Mail is not sent: each reset link goes to an outbox that GET /outbox/<login> shows.

    python3 stubs/server/server.py [--port 8089]     (0 picks a free port; the port is printed)
"""
import argparse, io, json, os, re, secrets, struct, sys, threading, time, uuid, zipfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')


def load(name):
    with open(os.path.join(DATA, name), encoding='utf-8') as f:
        return json.load(f)


class Store:
    """What the server keeps while it runs."""

    def __init__(self):
        self.lock = threading.Lock()
        self.users = []            # dicts: id, login, password, name, account, api_token, ...
        self.resets = {}           # reset token -> user id
        self.outbox = {}           # login -> list of mails
        self.stats = {}            # user uuid -> stats events uploaded (com.pelmebex.stats.json.StatsEvent)
        for seed in load('accounts.json'):
            self.add_user(seed['login'], seed['password'], seed['name'], seed.get('account'),
                          seed.get('has_accepted_data_policy', True), seed.get('language_profiles', []))
            self.users[-1]['subscriptions'] = seed.get('subscriptions', [])

    def add_user(self, login, password, name, account=None, accepted=True, profiles=()):
        user = {'id': len(self.users) + 1, 'login': login, 'password': password, 'name': name,
                'account': account or {'id': 1, 'short_name': 'personal', 'name': 'Personal',
                                       'account_state': 'active', 'user_active': True,
                                       'account_type': 'personal', 'allows_direct_login': True},
                'api_token': secrets.token_hex(16), 'uuid': str(uuid.uuid4()),
                'has_accepted_data_policy': accepted, 'linked_accounts': [], 'subscriptions': [],
                'language_profiles': list(profiles)}
        self.users.append(user)
        return user

    def with_login(self, login):
        return [u for u in self.users if u['login'].lower() == (login or '').strip().lower()]

    def with_token(self, token):
        return next((u for u in self.users if token and u['api_token'] == token), None)

    def with_stats_token(self, token):
        return next((u for u in self.users if token and u.get('stats_token') == token), None)


def user_json(u):
    return {'api_token': u['api_token'], 'email': u['login'], 'first_name': u['name'].split(' ')[0],
            'last_name': ' '.join(u['name'].split(' ')[1:]), 'username': u['login'], 'uuid': u['uuid'],
            'name': u['name'], 'has_linked_accounts': bool(u['linked_accounts']),
            'has_accepted_data_policy': u['has_accepted_data_policy'], 'parent_id': None,
            'account': u['account']}


def has_plan(u):
    """An active subscription or a linked (organisation) account opens every lesson."""
    return any(s['subscription_state'] == 'active' for s in u['subscriptions']) or u['linked_accounts']


def stats_summary(u, events):
    """What StatsDownloader reads (JSONStatsReader): each course's latest position, its study time
    (gaps between its slide events of up to five minutes, as StatsTimeInfo counts them) and the
    completed lessons."""
    positions, study, last, done = {}, {}, {}, []
    for e in sorted(events, key=lambda e: e['subject']['timestamp']):
        s = e['subject']
        course, ts = s['course'], s['timestamp']
        if e['verb'] == 'saw':
            positions[course] = {k: s[k] for k in ('course', 'unit', 'chapter', 'lesson', 'slide', 'timestamp')}
            gap = ts - last.get(course, ts)
            study[course] = study.get(course, 0) + (gap if 0 <= gap <= 300000 else 0)
            last[course] = ts
        elif e['verb'] == 'completed':
            lesson = {k: s[k] for k in ('course', 'unit', 'chapter', 'lesson')}
            if lesson not in done:
                done.append(lesson)
    return {'stats': {'uuid': u['uuid'], 'timestamp': int(time.time() * 1000),
                      'currPositions': list(positions.values()),
                      'studyTimes': [{'course': c, 'studyTime': t} for c, t in study.items()],
                      'lessonsComplete': done}}


def silent_wav(seconds=0.25, rate=8000):
    frames = int(seconds * rate)
    data = b'\0\0' * frames
    return (b'RIFF' + struct.pack('<I', 36 + len(data)) + b'WAVEfmt ' +
            struct.pack('<IHHIIHH', 16, 1, 1, rate, rate * 2, 2, 16) + b'data' +
            struct.pack('<I', len(data)) + data)


def audio_files(node):
    """Every audio file name that a lesson JSON names."""
    if isinstance(node, dict):
        for k, v in node.items():
            if k in ('audio', 'file') and isinstance(v, str) and v:
                yield v
            else:
                yield from audio_files(v)
    elif isinstance(node, list):
        for v in node:
            yield from audio_files(v)


def lesson_zip(path):
    """The lesson's JSON and a short silent clip for each audio file it names, as one zip."""
    with open(path, encoding='utf-8') as f:
        lesson = json.load(f)
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, 'w') as z:
        z.writestr('lesson.json', json.dumps(lesson))
        for name in sorted(set(audio_files(lesson))):
            z.writestr(name, silent_wav())
    return buf.getvalue()


class Handler(BaseHTTPRequestHandler):
    store = None
    protocol_version = 'HTTP/1.1'

    def log_message(self, fmt, *args):
        sys.stderr.write('[stand-in server] ' + (fmt % args) + '\n')

    # ---- plumbing ----
    def send(self, status, body, content_type='application/json'):
        data = body if isinstance(body, bytes) else json.dumps(body).encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def error(self, status, key):
        self.send(status, {'success': False, 'status_message': key})

    def body(self):
        if 'chunked' in (self.headers.get('Transfer-Encoding') or ''):
            raw, size = b'', None
            while size != 0:
                size = int(self.rfile.readline().split(b';')[0], 16)
                raw += self.rfile.read(size)
                self.rfile.readline()
        else:
            n = int(self.headers.get('Content-Length') or 0)
            raw = self.rfile.read(n) if n else b''
        if 'json' in (self.headers.get('Content-Type') or ''):
            return json.loads(raw or b'{}')
        return {k: v[0] for k, v in parse_qs(raw.decode('utf-8')).items()}

    def user(self, header='Api-Token'):
        u = self.store.with_token(self.headers.get(header))
        if u is None:
            self.error(401, 'api.gym.unauthorized')
        return u

    def route(self, method):
        url = urlparse(self.path)
        self.query = {k: v[0] for k, v in parse_qs(url.query).items()}
        for m, pattern, fn in ROUTES:
            match = re.fullmatch(pattern, url.path)
            if m == method and match:
                with self.store.lock:
                    return fn(self, *match.groups())
        self.error(404, 'api.not_found')

    def do_GET(self): self.route('GET')
    def do_POST(self): self.route('POST')
    def do_PUT(self): self.route('PUT')
    def do_PATCH(self): self.route('PATCH')

    # ---- sessions and accounts ----
    def preflight(self):
        users = self.store.with_login(self.body().get('login'))
        accounts = [u['account'] for u in users]
        if not users:
            return self.send(200, {'success': False, 'status_message': 'api.gym.sessions.login_not_found', 'accounts': []})
        if len(users) > 1:
            return self.send(200, {'success': False, 'status_message': 'api.gym.sessions.login_ambiguous', 'accounts': accounts})
        self.send(200, {'success': True, 'status_message': None, 'accounts': accounts})

    def login(self):
        form = self.body() or self.query
        users = self.store.with_login(form.get('login'))
        accounts = [u['account'] for u in users]
        if form.get('account_id'):
            users = [u for u in users if str(u['account']['id']) == form['account_id']]
        if not users:
            return self.send(200, {'success': False, 'status_message': 'api.gym.sessions.login_not_found', 'accounts': []})
        if len(users) > 1:
            return self.send(200, {'success': False, 'status_message': 'api.gym.sessions.login_ambiguous', 'accounts': accounts})
        if users[0]['password'] != form.get('password'):
            return self.send(200, {'success': False, 'status_message': 'api.gym.sessions.password_invalid', 'accounts': accounts})
        self.send(200, {'success': True, 'api_token': users[0]['api_token'], 'status_message': None, 'accounts': accounts})

    def signup(self):
        fields = self.body().get('user') or {}
        login, password, name = fields.get('email', '').strip(), fields.get('password', ''), fields.get('name', '').strip()
        if not login or '@' not in login:
            return self.error(422, 'api.gym.users.email_invalid')
        if len(password) < 6:
            return self.error(422, 'api.gym.users.password_too_short')
        if self.store.with_login(login):
            return self.error(422, 'api.gym.users.email_taken')
        u = self.store.add_user(login, password, name or login, accepted=True)
        self.send(201, {'user': user_json(u), 'api_token': u['api_token']})

    def forgot_password(self):
        form = self.body() or self.query
        users = self.store.with_login(form.get('login'))
        if form.get('account_id'):
            users = [u for u in users if str(u['account']['id']) == form['account_id']]
        if not users:
            return self.error(404, 'api.gym.password_resets.login_not_found')
        token = secrets.token_hex(12)
        self.store.resets[token] = users[0]['id']
        link = 'https://localhost/reset/' + token
        self.store.outbox.setdefault(users[0]['login'].lower(), []).append({'subject': 'Reset your password', 'link': link})
        self.send(200, {'success': True})

    def reset_password(self, token):
        form = self.body()
        user_id = self.store.resets.get(token)
        if user_id is None:
            return self.error(404, 'api.gym.password_resets.token_invalid')
        if form.get('password') != form.get('password_confirmation'):
            return self.error(422, 'api.gym.password_resets.password_mismatch')
        if len(form.get('password') or '') < 6:
            return self.error(422, 'api.gym.users.password_too_short')
        del self.store.resets[token]
        u = next(u for u in self.store.users if u['id'] == user_id)
        u['password'] = form['password']
        self.send(200, {'api_token': u['api_token']})

    def outbox(self, login):
        self.send(200, self.store.outbox.get(login.lower(), []))

    def get_user(self):
        u = self.user()
        if u: self.send(200, user_json(u))

    def patch_user(self):
        u = self.user()
        if u:
            fields = self.body().get('user') or {}
            if 'has_accepted_data_policy' in fields:
                u['has_accepted_data_policy'] = bool(fields['has_accepted_data_policy'])
            if 'name' in fields:
                u['name'] = fields['name']
            self.send(200, user_json(u))

    def allowed_courses(self):
        u = self.user()
        if u:
            paid = has_plan(u)
            self.send(200, [{'id': c['course_id'], 'units': c['units'], 'lesson_limit': c['lessons'] if paid else c['free_lessons']}
                            for c in load('courses.json')['courses']])

    # ---- the Dagger refactor's API (login/tasks/IApiEndpoint): a form or query parameters, token in X-ApiToken ----
    def old_user(self):
        u = self.user('X-ApiToken')
        if u: self.send(200, {'success': True, 'user': user_json(u)})

    def old_courses(self):
        u = self.user('X-ApiToken')
        if u:
            paid = has_plan(u)
            self.send(200, {'success': True, 'courses': [{'course_id': c['course_id'], 'allowed_units': c['units'] if paid else 1}
                                                         for c in load('courses.json')['courses']]})

    def language_profiles(self):
        u = self.user()
        if u: self.send(200, u['language_profiles'])

    def linked_accounts(self):
        u = self.user()
        if u: self.send(200, u['linked_accounts'])

    def link_account(self, link_type, account_id):
        u = self.user()
        if u:
            org = next((o for o in load('organizations.json') if str(o['account_id']) == account_id), None)
            if org is None:
                return self.error(404, 'api.gym.linked_accounts.account_not_found')
            if not self.body().get('token'):
                return self.error(422, 'api.gym.linked_accounts.token_invalid')
            link = {'account_name': org['name'], 'account_type': link_type}
            if link not in u['linked_accounts']:
                u['linked_accounts'].append(link)
            self.send(200, link)

    def subscriptions(self):
        u = self.user()
        if u: self.send(200, u['subscriptions'])

    def add_subscription(self):
        u = self.user()
        if u:
            body = self.body()
            plan = next((p for t in load('subscription_types.json') for p in t['billing_periods']
                         if p['subscription_handle'] == body.get('subscription_handle')), None)
            if plan is None or not body.get('in_app_receipt'):
                return self.error(400, 'api.gym.subscriptions.invalid_receipt')
            sub = {'name': plan['subscription_handle'], 'price': plan['price'], 'subscription_state': 'active'}
            u['subscriptions'].append(sub)
            self.send(201, sub)

    def subscription_types(self):
        if self.user(): self.send(200, load('subscription_types.json'))

    def ranked_dialects(self):
        self.send(200, load('ranked_dialects.json'))

    def organizations(self):
        term = (self.query.get('search') or '').strip().lower()
        if not term:
            return self.error(422, 'api.gym.organizations.search_empty')
        self.send(200, [o for o in load('organizations.json')
                        if term in ('%s %s %s' % (o['name'], o['city'], o['state_abbr'])).lower()])

    def translations(self):
        self.send(200, load('translations.json'))

    # ---- stats (com.pelmebex.stats.net: AmfTokenHandler, StatsUploader, StatsDownloader) ----
    def stats_token(self):
        u = self.store.with_token(self.headers.get('X-ApiToken'))
        if u is None:
            return self.error(401, 'api.gym.unauthorized')
        u.setdefault('stats_token', secrets.token_hex(16))
        self.send(200, u['stats_token'])

    def stats_user(self, uuid):
        u = self.store.with_stats_token(self.headers.get('X-ApiToken'))
        if u is None:
            self.error(401, 'api.gym.unauthorized')
        elif u['uuid'] != uuid:
            self.error(403, 'api.gym.forbidden')
        else:
            return u

    def stats_upload(self):
        stats = self.body().get('stats') or {}
        u = self.stats_user(stats.get('uuid'))
        if u:
            self.store.stats.setdefault(u['uuid'], []).extend(stats.get('events') or [])
            self.send(200, {'success': True})

    def stats_download(self):
        u = self.stats_user(self.query.get('uuid'))
        if u: self.send(200, stats_summary(u, self.store.stats.get(u['uuid'], [])))

    # ---- content ----
    def dialects(self):
        d = load('dialects.json')
        since = int(self.query.get('updated_since') or 0)
        if since >= d['cached_at']:
            d = dict(d, dialects=[], icons={}, portrait_cards={}, landscape_cards={})
        self.send(200, d)

    def courses(self):
        c = load('courses.json')
        since = int(self.query.get('updated_since') or 0)
        courses = [] if since >= c['cached_at'] else c['courses']
        self.send(200, {'courses': [{k: v for k, v in x.items() if k not in ('units', 'lessons', 'free_lessons')}
                                    for x in courses], 'cached_at': c['cached_at']})

    def file(self, path):
        full = os.path.normpath(os.path.join(DATA, path))
        if not full.startswith(DATA) or not os.path.isfile(full):
            return self.error(404, 'api.not_found')
        with open(full, 'rb') as f:
            self.send(200, f.read(), 'application/json' if full.endswith('.json') else 'application/octet-stream')

    def page(self, name):
        """The app's own pages that Constants names: the data policy (one page for every locale
        the app asks for), the privacy policy, the terms, the GDPR request page and the help
        centre."""
        with open(os.path.join(DATA, name + '.html'), 'rb') as f:
            self.send(200, f.read(), 'text/html; charset=utf-8')

    def lesson(self, path):
        full = os.path.normpath(os.path.join(DATA, 'lessons', path + '.json'))
        if not full.startswith(DATA) or not os.path.isfile(full):
            return self.error(404, 'api.not_found')
        self.send(200, lesson_zip(full), 'application/zip')


ROUTES = [
    ('POST', r'/api/sessions/preflight', Handler.preflight),
    ('POST', r'/api/sessions/?', Handler.login),
    ('POST', r'/api/users', Handler.signup),
    ('POST', r'/api/password_resets', Handler.forgot_password),
    ('POST', r'/api/user/reset_password', Handler.forgot_password),
    ('PUT', r'/api/password_resets/([^/]+)', Handler.reset_password),
    ('GET', r'/outbox/([^/]+)', Handler.outbox),
    ('GET', r'/api/user', Handler.get_user),
    ('PATCH', r'/api/user', Handler.patch_user),
    ('GET', r'/api/user/courses', Handler.allowed_courses),
    ('GET', r'/api/user/', Handler.old_user),
    ('GET', r'/api/courses/', Handler.old_courses),
    ('GET', r'/api/user/language_profiles', Handler.language_profiles),
    ('GET', r'/api/user/linked_accounts', Handler.linked_accounts),
    ('POST', r'/api/user/linked_accounts/([^/]+)/([0-9]+)', Handler.link_account),
    ('GET', r'/api/user/subscriptions', Handler.subscriptions),
    ('POST', r'/api/user/subscriptions', Handler.add_subscription),
    ('GET', r'/api/subscription_types', Handler.subscription_types),
    ('GET', r'/api/ranked_dialects', Handler.ranked_dialects),
    ('GET', r'/api/organizations', Handler.organizations),
    ('GET', r'/api/translations', Handler.translations),
    ('GET', r'/api/v4/users/me/stats_token', Handler.stats_token),
    ('POST', r'/api/v1/reporting/events', Handler.stats_upload),
    ('GET', r'/api/v1/reporting/summary_by_uuid', Handler.stats_download),
    ('GET', r'/data/dialects', Handler.dialects),
    ('GET', r'/data/courses', Handler.courses),
    ('GET', r'/data/((?:courses|images)/[^?]+)', Handler.file),
    ('GET', r'/(data_consent)/[A-Za-z]{2,3}(?:[-_][A-Za-z0-9]+)*\.html', Handler.page),
    ('GET', r'/(privacy|terms|gdpr|support)', Handler.page),
    ('GET', r'/lessons/([0-9]+/[0-9]+/[0-9]+/(?:lesson-[0-9]{3}|review))\.zip', Handler.lesson),
]


def main():
    ap = argparse.ArgumentParser(description='Stand-in for the app server')
    ap.add_argument('--port', type=int, default=8089)
    args = ap.parse_args()
    Handler.store = Store()
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('stand-in server listening on http://127.0.0.1:%d/' % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
