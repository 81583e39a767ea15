#!/usr/bin/env python3
# Stand-in for the app's backend, which can't be had.
# It answers the calls the app makes (see PZHttpManager, the rank fragments and WxPayActivity),
# keeps accounts and everything the app sends in sqlite, and serves the content in data/.
# Answers that would need an AI, a translator or a speech engine are computed from the request
# and the data files (word-by-word translation, script-following role-play, overlap scoring).
#
#   python3 stubs/backend/server.py [PORT] [--fresh]   (default 8089, binds 127.0.0.1;
#                                                  --fresh starts from an empty db)
#   JIMMY_DB     sqlite file      (default target/backend.db)
#   JIMMY_MEDIA  media url base   (default https://media.example, used for src_tts)
#
# Transport: <base>/pyapi/<endpoint>/<url-encoded JSON>, POST with an empty body or GET.
# Payment: GET /wechat/pay/apppay.php?userid=..&price=.. makes a pending order;
#          POST /wechat/pay/notify.php with body prepayid=<id> (or {"prepayid":..}) pays it.
import hashlib, json, os, random, re, secrets, sqlite3, sys, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote_plus, urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
DB_PATH = os.environ.get('JIMMY_DB', 'target/backend.db')
MEDIA = os.environ.get('JIMMY_MEDIA', 'https://media.example').rstrip('/')
IMG_DIR = os.path.join(os.path.dirname(os.path.abspath(DB_PATH)), 'headimg')
MAX_LINE = 4 * 1024 * 1024
BOT = '1000'
COINS_PER_YUAN = 10


def load(name):
    with open(os.path.join(HERE, 'data', name), encoding='utf-8') as f:
        return json.load(f)


WORDBOOK, LESSONS, SCENES, SPK, TOPICS = (load(n) for n in
                                          ('words.json', 'lessons.json', 'scenes.json', 'speakers.json', 'topics.json'))
WORDS = {w['word']: w for w in WORDBOOK['words']}
BOOKS = {b['id']: b['words'] for b in WORDBOOK['books']}   # word book id -> its words
GLOSS = WORDBOOK['glossary']
LEX = {}                      # english word -> {zh, jp, kr}
for w in WORDBOOK['words']:
    LEX[w['word']] = {k: w[k] for k in ('zh', 'jp', 'kr')}
for k, v in GLOSS.items():
    LEX.setdefault(k, v)
REV = {'zh': {}, 'jp': {}, 'kr': {}}   # gloss -> english word
for en, forms in LEX.items():
    for lang in REV:
        if forms.get(lang):
            REV[lang].setdefault(forms[lang], en)

SCHEMA = """
create table if not exists users(id integer primary key autoincrement, deviceid text, platform text, brand text,
  nickname text, avatar text, coin integer not null default 0, language text default 'en', model text default 'gpt',
  lesson_level text default '0', in_lesson text default '1', talk_level text default '1', book text default '1',
  phone text default '', age text default '', sp_en text, sp_zh text, sp_jp text, sp_kr text, created integer);
create table if not exists talks(userid integer, language text, day text, n integer, primary key(userid, language, day));
create table if not exists messages(id integer primary key autoincrement, userid integer, fromid text, toid text,
  content text, language text, time integer);
create table if not exists collected(userid integer, word text, time integer, primary key(userid, word));
create table if not exists likes(fromid integer, toid integer, time integer, primary key(fromid, toid));
create table if not exists feedback(id integer primary key autoincrement, userid integer, comment text, time integer);
create table if not exists games(id integer primary key autoincrement, userid integer, day text, result text, points integer);
create table if not exists lesson_start(userid integer, level text, day text, primary key(userid, level));
create table if not exists lesson_scores(userid integer, level text, lessonid text, score integer, primary key(userid, level, lessonid));
create table if not exists scene_scores(userid integer, classid text, dialogueid text, score integer, primary key(userid, classid, dialogueid));
create table if not exists phone_codes(phone text primary key, code text, time integer);
create table if not exists orders(prepayid text primary key, userid integer, price text, coins integer, status text,
  session text, created integer, paid integer);
"""


def open_db():
    os.makedirs(os.path.dirname(os.path.abspath(DB_PATH)), exist_ok=True)
    db = sqlite3.connect(DB_PATH, check_same_thread=False)
    db.row_factory = sqlite3.Row
    db.executescript(SCHEMA)
    # account ids start at 100001 (1000 is the bot in chat history)
    if not db.execute("select 1 from sqlite_sequence where name='users'").fetchone():
        db.execute("insert into sqlite_sequence(name, seq) values('users', 100000)")
    db.commit()
    return db


DB = None
LOCK = threading.Lock()


# ---------------------------------------------------------------- text helpers
TOK = re.compile(r"[a-z']+|[\u4e00-\u9fff]|[\u3040-\u309f]+|[\u30a0-\u30ff]+|[\uac00-\ud7af]+")
STOP = set("a an the i you he she it we they me my your his her our is am are was were be been to of in on at and or "
           "but do did does so for with that this what how have has had can will would just very ok okay yes no not "
           "it's i'm i'd i'll there here then um oh well".split())


def stem(w):
    if len(w) > 5 and w.endswith('ing'):
        return w[:-3]
    if len(w) > 4 and w.endswith('ed'):
        return w[:-2]
    if len(w) > 3 and w.endswith('s') and not w.endswith('ss'):
        return w[:-1]
    return w


def toks(s):
    out = set()
    for t in TOK.findall((s or '').lower()):
        if t in STOP or (re.match(r'^[\u3040-\u309f]{1,2}$', t)):
            continue
        out.add(stem(t.strip("'")))
    out.discard('')
    return out


def cover(a, b):
    """share of b's content words that a also has"""
    ta, tb = toks(a), toks(b)
    return len(ta & tb) / len(tb) if tb else 0.0


def lemma(w):
    w = w.lower().strip("'")
    cands = [w]
    if w.endswith("'s"):
        cands.append(w[:-2])
    if w.endswith('ies'):
        cands.append(w[:-3] + 'y')
    if w.endswith('es'):
        cands.append(w[:-2])
    if w.endswith('s'):
        cands.append(w[:-1])
    if w.endswith('ing'):
        cands += [w[:-3], w[:-3] + 'e', w[:-4]]
    if w.endswith('ed'):
        cands += [w[:-2], w[:-1], w[:-3]]
    for c in cands:
        if c in LEX:
            return c
    return None


def scripts():
    for lv in LESSONS.values():
        for les in lv:
            yield les['talkData']
    for grade in SCENES.values():
        for cls in grade:
            for d in cls['dialogues']:
                yield d['talkData']


def script_lines():
    for talk in scripts():
        for t in talk:
            yield t['a'], t['a_cn']
            yield t['b'], t['b_cn']


def lines_with(word, limit=3):
    out, pat = [], re.compile(r"\b%s" % re.escape(word.lower()))
    for en, cn in script_lines():
        if pat.search(en.lower()) and (en, cn) not in out:
            out.append((en, cn))
            if len(out) >= limit:
                break
    return out


def text_lang(s):
    if re.search(r'[\uac00-\ud7af]', s):
        return 'kr'
    if re.search(r'[\u3040-\u30ff]', s):
        return 'jp'
    if re.search(r'[\u4e00-\u9fff]', s):
        return 'zh'
    return 'en'


ZH_PUNCT = {'.': '。', ',': '，', '?': '？', '!': '！'}
EN_PUNCT = {'。': '.', '，': ',', '？': '?', '！': '!', '、': ','}


def translate_text(text, to):
    """word-by-word through the word list"""
    src = text_lang(text)
    if to not in ('en', 'zh', 'jp', 'kr') or src == to:
        return text
    out = []
    if src == 'en':
        for tok in re.findall(r"[A-Za-z']+|[^A-Za-z'\s]|\s+", text):
            if tok.isspace():
                if to == 'kr':
                    out.append(' ')
                continue
            key = lemma(tok)
            if key:
                out.append(LEX[key].get(to, tok))
            elif re.match(r"[A-Za-z']+$", tok):
                out.append(tok if to == 'kr' else ' %s ' % tok)
            else:
                out.append(ZH_PUNCT.get(tok, tok) if to in ('zh', 'jp') else tok)
        s = ''.join(out)
        return re.sub(r'\s+', ' ', s).strip()
    index, i = REV[src], 0
    longest = max(len(k) for k in index)
    while i < len(text):
        for n in range(min(longest, len(text) - i), 0, -1):
            piece = text[i:i + n]
            if piece in index:
                en = index[piece]
                out.append(('I' if en == 'i' else en) if to == 'en' else LEX[en].get(to) or en)
                i += n
                break
        else:
            ch = text[i]
            out.append(EN_PUNCT.get(ch, ch) if to == 'en' else ch)
            i += 1
    if to in ('en', 'kr'):
        s = ''
        for p in out:
            s += p if (not s or p in '.,?!' or p.isspace()) else ' ' + p
        s = re.sub(r'\s+', ' ', s).strip()
        return s[:1].upper() + s[1:] if to == 'en' else s
    return ''.join(out)


def lookup(word, text=''):
    """-> (src, dst, entry or None)"""
    w = re.sub(r"[^A-Za-z'\-]", '', word or '').lower().strip("'") or (word or '').strip()
    if not w:
        return '', '', None
    key = lemma(w)
    if key in WORDS:
        return key, WORDS[key]['dst'], WORDS[key]
    if key:
        return key, LEX[key].get('zh', ''), None
    for en, cn in lines_with(w, 1):
        return w, '例：' + cn, None
    return w, '（词库未收录）', None


def tts_url(word):
    return '%s/dict/mp3/%s.mp3' % (MEDIA, word.replace("'", '_'))


# ---------------------------------------------------------------- db helpers
def today():
    return time.strftime('%Y-%m-%d')


def uid_of(p, key='userid'):
    v = str(p.get(key, '')).strip()
    return int(v) if v.isdigit() else None


def get_user(db, p, key='userid'):
    uid = uid_of(p, key)
    return db.execute('select * from users where id=?', (uid,)).fetchone() if uid else None


def charge(db, uid):
    """take 1 coin; None when the balance is 0"""
    if db.execute('update users set coin=coin-1 where id=? and coin>0', (uid,)).rowcount == 0:
        return None
    return db.execute('select coin from users where id=?', (uid,)).fetchone()[0]


def coin(db, uid):
    r = db.execute('select coin from users where id=?', (uid,)).fetchone()
    return r[0] if r else 0


def add_msg(db, uid, fromid, toid, content, lang):
    db.execute('insert into messages(userid, fromid, toid, content, language, time) values(?,?,?,?,?,?)',
               (uid, str(fromid), str(toid), content, lang, int(time.time())))


def bot_lines(db, uid, lang, n=30):
    return [r[0] for r in db.execute("select content from messages where userid=? and language=? and fromid=? "
                                     "order by id desc limit ?", (uid, lang, BOT, n))]


def ranking(db, sql, args=()):
    rows = [(r[0], r[1]) for r in db.execute(sql, args) if r[1] and r[1] > 0]
    rows.sort(key=lambda r: (-r[1], r[0]))
    return rows


def talk_ranking(db, lang, kind):
    if kind == 'today':
        return ranking(db, 'select userid, n from talks where language=? and day=?', (lang, today()))
    if kind == 'complete':
        return ranking(db, 'select userid, count(*) from talks where language=? and n>10 group by userid', (lang,))
    return ranking(db, 'select userid, sum(n) from talks where language=? group by userid', (lang,))


def game_ranking(db, only_today):
    if only_today:
        return ranking(db, 'select userid, sum(points) from games where day=? group by userid', (today(),))
    return ranking(db, 'select userid, sum(points) from games group by userid')


def own(rows, uid):
    for i, (u, s) in enumerate(rows):
        if u == uid:
            return s, str(i + 1)
    return 0, '-1'


def rank_list(db, rows, key, page, size=50):
    """one page of the sorted rows (the app asks only for page 1)"""
    n = int(page) if str(page or '').isdigit() and int(page) > 0 else 1
    out = []
    for u, s in rows[(n - 1) * size:n * size]:
        r = db.execute('select nickname, avatar, coin from users where id=?', (u,)).fetchone()
        if r:
            out.append({'userid': str(u), 'nickName': r['nickname'], 'avatar': r['avatar'], key: s, 'coin': str(r['coin'])})
    return out


def user_info(u):
    return {'userid': str(u['id']), 'nickName': u['nickname'], 'avatar': u['avatar'], 'coin': str(u['coin']),
            'language': u['language'], 'model': u['model']}


def new_user(db, p):
    d = SPK['default']
    cur = db.execute('insert into users(deviceid, platform, brand, avatar, sp_en, sp_zh, sp_jp, sp_kr, created) '
                     'values(?,?,?,?,?,?,?,?,?)',
                     (p.get('deviceid', ''), p.get('platform', ''), p.get('brand', ''), 'default.png',
                      d['en'], SPK['zh_voice'][d['zh']], d['jp'], d['kr'], int(time.time())))
    uid = cur.lastrowid
    db.execute('update users set nickname=? where id=?', ('学员%d' % uid, uid))
    return db.execute('select * from users where id=?', (uid,)).fetchone()


def delete_user(db, uid):
    for t, c in (('talks', 'userid'), ('messages', 'userid'), ('collected', 'userid'), ('likes', 'fromid'),
                 ('likes', 'toid'), ('games', 'userid'), ('lesson_start', 'userid'), ('lesson_scores', 'userid'),
                 ('scene_scores', 'userid'), ('feedback', 'userid'), ('users', 'id')):
        db.execute('delete from %s where %s=?' % (t, c), (uid,))


NO_USER = {'code': '0', 'desc': '用户不存在'}
NO_COIN = {'code': '-1', 'desc': '智慧豆不足'}


# ---------------------------------------------------------------- account endpoints
def ep_join(db, p):
    u = db.execute('select * from users where deviceid=? order by id limit 1', (p.get('deviceid', ''),)).fetchone()
    new = '0'
    if not u:
        u, new = new_user(db, p), '1'
    info = user_info(u)
    info['new'] = new
    return {'userInfo': info}


def ep_joinNew(db, p):
    for r in db.execute('select id from users where deviceid=?', (p.get('deviceid', ''),)).fetchall():
        delete_user(db, r[0])
    info = user_info(new_user(db, p))
    info['new'] = '1'
    return {'userInfo': info}


def ep_login(db, p):
    u = get_user(db, p)
    if not u:
        return NO_USER
    if p.get('from'):
        db.execute('update users set brand=? where id=?', (p['from'], u['id']))
    info = user_info(u)
    info.update({'speaker_info': {'en': u['sp_en'], 'zh': u['sp_zh'], 'jp': u['sp_jp'], 'kr': u['sp_kr']},
                 'lessonLevel': u['lesson_level'], 'book': u['book'], 'phoneNo': u['phone']})
    return {'userInfo': info}


def ep_userOfLanguage(db, p):
    u = get_user(db, p)
    if not u:
        return NO_USER
    lang, uid = p.get('language') or u['language'], u['id']
    total, rank = own(talk_ranking(db, lang, 'total'), uid)
    days = db.execute('select count(*) from talks where userid=? and language=?', (uid, lang)).fetchone()[0]
    complete = db.execute('select count(*) from talks where userid=? and language=? and n>10', (uid, lang)).fetchone()[0]
    dict_num = db.execute('select count(*) from collected where userid=?', (uid,)).fetchone()[0]
    info = user_info(u)
    info.update({'lessonLevel': u['lesson_level'], 'book': u['book'], 'days': str(days), 'completeNum': str(complete),
                 'rank': rank, 'talkNum': str(total), 'dictNum': str(dict_num), 'talkLevel': u['talk_level'],
                 'phoneNo': u['phone']})
    return {'userInfo': info}


def ep_nickname(db, p):
    u, name = get_user(db, p), (p.get('nickName') or '').strip()
    if not u:
        return NO_USER
    if not name or len(name) > 20:
        return {'code': '0', 'desc': '昵称需为1到20个字符'}
    db.execute('update users set nickname=? where id=?', (name, u['id']))
    return {'code': '1'}


def ep_speaker(db, p):
    return {'speakers': SPK['speakers'], 'speaker_code': SPK['speaker_code']}


def ep_speaker_update(db, p):
    u, lang, name = get_user(db, p), p.get('language', ''), p.get('speaker_code', '')
    if not u:
        return NO_USER
    if name not in SPK['speakers'].get(lang, []):
        return {'code': '0', 'desc': '没有这个发音人'}
    db.execute('update users set sp_%s=? where id=?' % lang, (SPK['zh_voice'][name] if lang == 'zh' else name, u['id']))
    return {'code': '1'}


def set_field(field, allowed):
    def ep(db, p):
        u = get_user(db, p)
        if not u:
            return NO_USER
        v = p.get('language' if field == 'language' else 'level', '')
        if v not in allowed:
            return {'code': '0', 'desc': '参数错误'}
        db.execute('update users set %s=? where id=?' % field, (v, u['id']))
        if field == 'lesson_level':
            db.execute('insert or ignore into lesson_start values(?,?,?)', (u['id'], v, today()))
        return {'code': '1'}
    return ep


def ep_phoneCode(db, p):
    u, phone = get_user(db, p), (p.get('phoneNo') or '').strip()
    if not u:
        return NO_USER
    if not re.match(r'^1\d{10}$', phone):
        return {'code': '0', 'phoneCode': '', 'desc': '手机号格式错误'}
    code = '%06d' % random.randint(0, 999999)
    db.execute('insert or replace into phone_codes values(?,?,?)', (phone, code, int(time.time())))
    sys.stderr.write('SMS to %s: %s\n' % (phone, code))
    return {'code': '1'}


def ep_phoneLogin(db, p):
    phone, code = (p.get('phoneNo') or '').strip(), (p.get('phoneCode') or '').strip()
    r = db.execute('select code from phone_codes where phone=?', (phone,)).fetchone()
    if not r or r[0] != code:
        return {'code': '0', 'desc': '验证码错误'}
    owner = db.execute('select id from users where phone=?', (phone,)).fetchone()
    if owner:
        uid = owner[0]
    else:
        u = get_user(db, p)
        if not u:
            return NO_USER
        uid = u['id']
        db.execute('update users set phone=? where id=?', (phone, uid))
    db.execute('delete from phone_codes where phone=?', (phone,))
    return {'code': '1', 'userInfo': {'userid': str(uid), 'phoneNo': phone}}


def ep_comment(db, p):
    u, text = get_user(db, p), (p.get('comment') or '').strip()
    if not u:
        return NO_USER
    if not text:
        return {'code': '0', 'desc': '内容为空'}
    db.execute('insert into feedback(userid, comment, time) values(?,?,?)', (u['id'], text, int(time.time())))
    return {'code': '1'}


def ep_age(db, p):
    u = get_user(db, p)
    if not u:
        return NO_USER
    db.execute('update users set age=? where id=?', (p.get('age', ''), u['id']))
    return {'code': '1'}


def ep_upinfo(db, p):
    uid = uid_of(p)
    rows = db.execute('select u.id, u.nickname, u.avatar from likes l join users u on u.id=l.fromid '
                      'where l.toid=? order by l.time desc', (uid,)).fetchall()
    return {'up_info': {'num': str(len(rows)),
                        'list': [{'userid': str(r[0]), 'nickName': r[1], 'avatar': r[2]} for r in rows]}}


def ep_up(db, p):
    a, b = get_user(db, p, 'fromid'), get_user(db, p, 'toid')
    if not a or not b:
        return NO_USER
    if a['id'] == b['id']:
        return {'code': '0', 'desc': '不能给自己点赞'}
    db.execute('insert or ignore into likes values(?,?,?)', (a['id'], b['id'], int(time.time())))
    return {'code': '1'}


# ---------------------------------------------------------------- chat endpoints
def topics(lang):
    return TOPICS.get(lang) or TOPICS['en']


def chat_reply(recent, lang, msg):
    """a line from the topic data that relates to the learner's words, or the next line of the current topic"""
    words, last = toks(msg), (recent[0] if recent else '')
    cur = next((t for t in topics(lang) if last == t['opener'] or last in t['replies']), None)
    best, best_s = None, 0.0
    for t in topics(lang):
        kw = set()
        for k in t['keywords']:
            kw |= toks(k)
        base = len(words & kw) + (0.5 if t is cur else 0)
        for r in t['replies']:
            if r in recent:
                continue
            s = base + 0.5 * len(words & toks(r))
            if s > best_s:
                best, best_s = r, s
    if best:
        return best
    fresh = [t['opener'] for t in topics(lang) if t['opener'] not in recent[:10]]
    if fresh:
        return random.choice(fresh)
    pool = (cur or random.choice(topics(lang)))['replies']
    return max(pool, key=lambda r: recent.index(r) if r in recent else len(recent))  # the one said longest ago


def ep_speak(db, p):
    u, lang, msg = get_user(db, p), p.get('language') or 'en', (p.get('message') or '').strip()
    if not u:
        return NO_USER
    recent = bot_lines(db, u['id'], lang)
    rest = charge(db, u['id'])
    if rest is None:
        return dict(NO_COIN, restCoin='0')
    reply = chat_reply(recent, lang, msg)
    add_msg(db, u['id'], u['id'], BOT, msg, lang)
    add_msg(db, u['id'], BOT, u['id'], reply, lang)
    db.execute('insert into talks values(?,?,?,1) on conflict(userid, language, day) do update set n=n+1',
               (u['id'], lang, today()))
    return {'code': '1', 'message': {'message': reply, 'language': lang, 'restCoin': str(rest)}}


def ep_randTopic(db, p):
    u, lang = get_user(db, p), p.get('language') or 'en'
    if not u:
        return {'code': '-2', 'desc': '用户不存在'}
    recent = bot_lines(db, u['id'], lang, 10)
    rest = charge(db, u['id'])
    if rest is None:
        return NO_COIN
    fresh = [t['opener'] for t in topics(lang) if t['opener'] not in recent] or [t['opener'] for t in topics(lang)]
    topic = random.choice(fresh)
    add_msg(db, u['id'], BOT, u['id'], topic, lang)
    return {'code': '1', 'message': {'message': topic, 'restCoin': str(rest)}}


def ep_translate(db, p):
    u, text, to = get_user(db, p), p.get('text') or '', p.get('to_lang') or 'zh'
    if not u:
        return NO_USER
    if p.get('free') == '1':
        rest = u['coin']
    else:
        rest = charge(db, u['id'])
        if rest is None:
            return dict(NO_COIN, restCoin='0')
    return {'result': translate_text(text, to), 'restCoin': str(rest)}


def example_for(msg, lang):
    best, best_s = None, 0.0
    if text_lang(msg) == 'en':
        for talk in scripts():
            for t in talk:
                s = min(cover(msg, t['a']), cover(t['a'], msg))  # both ways: one shared word of a long message is no match
                if s > best_s:
                    best, best_s = t['b'], s
        if best_s >= 0.6:
            return best
    best, best_s, words = None, 0.0, toks(msg)
    for t in topics(lang):
        lines = [t['opener']] + t['replies']
        kw = set()
        for k in t['keywords'] + lines:
            kw |= toks(k)
        s = len(words & kw) + (5 if msg in lines else 0)
        if s > best_s:
            idx = lines.index(msg) if msg in lines else max(range(len(lines)), key=lambda i: len(words & toks(lines[i])))
            best, best_s = t['answers'][idx % len(t['answers'])], s
    if best and (lang != 'en' or toks(best) & words):
        return best
    # otherwise an example sentence from the word list that holds a word of the message
    for w in re.findall(r"[A-Za-z']+", msg):
        key = lemma(w)
        if key in WORDS:
            return WORDS[key]['examples'][0][0]
    return best or random.choice(topics(lang))['answers'][0]


def ep_example(db, p):
    u, lang, msg = get_user(db, p), p.get('language') or 'en', (p.get('message') or '').strip()
    if not u:
        return NO_USER
    rest = charge(db, u['id'])
    if rest is None:
        return dict(NO_COIN, restCoin='0')
    return {'message': example_for(msg, lang), 'restCoin': str(rest)}


def ep_exampleChat(db, p):
    u = get_user(db, p)
    if not u:
        return NO_USER
    lang, last = p.get('language') or 'en', ''
    try:
        items = json.loads(p.get('messageList') or '[]')
        for it in reversed(items if isinstance(items, list) else []):
            last = it.get('content', '') if isinstance(it, dict) else str(it)
            if last:
                break
    except ValueError:
        last = p.get('messageList', '')
    if p.get('free') == '1':
        rest = u['coin']
    else:
        rest = charge(db, u['id'])
        if rest is None:
            return dict(NO_COIN, restCoin='0')
    return {'message': example_for(last, lang), 'restCoin': str(rest)}


def ep_messageList(db, p):
    uid, lang = uid_of(p), p.get('language') or 'en'
    rows = db.execute('select * from (select * from messages where userid=? and language=? order by id desc limit 100) '
                      'order by id', (uid, lang)).fetchall()
    return {'messageList': [{'id': str(r['id']), 'fromid': r['fromid'], 'toid': r['toid'], 'content': r['content'],
                             'language': r['language'], 'time': r['time']} for r in rows]}


# ---------------------------------------------------------------- words
def ep_dict(db, p):
    src, dst, _ = lookup(p.get('word') or '', p.get('text') or '')
    return {'result': {'src': src, 'dst': dst, 'src_tts': tts_url(src)}}


def full_entry(word):
    src, dst, e = lookup(word)
    if e:
        ex = e['examples']
        yb = e['yb']
    else:
        ex, yb = lines_with(src), ''
    ex = list(ex) + [('', '')] * (3 - len(ex))
    d = {'src': src, 'yb': yb, 'dst': dst}
    for i in range(3):
        d['example%d' % (i + 1)], d['example%d_cn' % (i + 1)] = ex[i][0], ex[i][1]
    return d


def ep_dictWord(db, p):
    return {'dict_word': full_entry(p.get('word') or '')}


def ep_collect(db, p):
    u = get_user(db, p)
    if not u:
        return NO_USER
    src = lookup(p.get('word') or '')[0]
    if not src:
        return {'code': '0', 'desc': '单词为空'}
    db.execute('insert or ignore into collected values(?,?,?)', (u['id'], src, int(time.time())))
    return {'code': '1'}


def ep_remove(db, p):
    u = get_user(db, p)
    if not u:
        return NO_USER
    w = (p.get('word') or '').strip().lower()
    db.execute('delete from collected where userid=? and word in (?,?)', (u['id'], w, lookup(w)[0]))
    return {'code': '1'}


def ep_userDict(db, p):
    groups = {}
    for (w,) in db.execute('select word from collected where userid=? order by word', (uid_of(p),)):
        e = full_entry(w)
        key = w[0].upper() if w[:1].isascii() and w[:1].isalpha() else '#'
        groups.setdefault(key, []).append({'word': w, 'yb': e['yb'], 'dst': e['dst']})
    return {'dict': groups}


def ep_randDict(db, p):
    u = get_user(db, p)
    mine = [r[0] for r in db.execute('select word from collected where userid=?', (uid_of(p),))]
    book = BOOKS.get(u['book'] if u else '1') or BOOKS['1']
    picked = [w for w in mine if w in WORDS]
    random.shuffle(picked)
    rest = [w for w in book if w not in picked] or [w for w in WORDS if w not in picked]
    random.shuffle(rest)
    out = []
    for w in (picked + rest)[:30]:
        d = full_entry(w)
        d['collected'] = '1' if w in mine else '0'
        out.append(d)
    return {'dict': out}


def ep_books(db, p):
    return {'books': [{'id': b['id'], 'name': b['name']} for b in WORDBOOK['books']]}


def ep_bookUpdate(db, p):
    u = get_user(db, p)
    if not u:
        return NO_USER
    if p.get('book') not in BOOKS:
        return {'code': '0', 'desc': '没有这本词书'}
    db.execute('update users set book=? where id=?', (p['book'], u['id']))
    return {'code': '1'}


def ep_selfGame(db, p):
    u = get_user(db, p)
    if not u:
        return {'result': '0', 'desc': '用户不存在'}
    rest = charge(db, u['id'])
    if rest is None:
        return {'result': '0', 'desc': '智慧豆不足'}
    win = p.get('result') == '1'
    db.execute('insert into games(userid, day, result, points) values(?,?,?,?)',
               (u['id'], today(), '1' if win else '0', 10 if win else 0))
    return {'result': '1', 'desc': '挑战成功，积分+10' if win else '挑战结束', 'restCoin': str(rest)}


# ---------------------------------------------------------------- rankings
def ep_rank(db, p):
    uid, lang, kind = uid_of(p), p.get('language') or 'en', p.get('rankType') or 'total'
    rows = talk_ranking(db, lang, kind)
    score, rank = own(rows, uid)
    return {'rankInfo': {'talkNum': str(score), 'rank': rank, 'rankInfoList': rank_list(db, rows, 'talkNum', p.get('page'))}}


def ep_selfGameRank(db, p):
    rows = game_ranking(db, False)
    score, rank = own(rows, uid_of(p))
    return {'rankInfo': {'userScore': str(score), 'rank': rank, 'rankInfoList': rank_list(db, rows, 'score', p.get('page'))}}


def ep_selfGameToadyRank(db, p):
    rows = game_ranking(db, True)
    score, rank = own(rows, uid_of(p))
    return {'rankInfo': {'score': str(score), 'rank': rank, 'rankInfoList': rank_list(db, rows, 'score', p.get('page'))}}


# ---------------------------------------------------------------- daily lessons
def ep_getLessonList(db, p):
    uid, level = uid_of(p), p.get('level') or ''
    lessons = LESSONS.get(level, [])
    step = 1
    if uid and lessons:
        db.execute('insert or ignore into lesson_start values(?,?,?)', (uid, level, today()))
        start = db.execute('select day from lesson_start where userid=? and level=?', (uid, level)).fetchone()[0]
        days = (time.mktime(time.strptime(today(), '%Y-%m-%d')) - time.mktime(time.strptime(start, '%Y-%m-%d'))) // 86400
        step = min(len(lessons), 1 + int(days))
    scores = dict(db.execute('select lessonid, score from lesson_scores where userid=? and level=?', (uid, level)).fetchall())
    return {'step': str(step), 'lessonList': [
        {'id': l['id'], 'score': str(scores.get(l['id'], -1)), 'title': {'en': l['title'], 'cn': l['title_cn'], 'icon': l['icon']}}
        for l in lessons]}


def ep_getLesson(db, p):
    level, lid = p.get('level') or '', p.get('lessonid') or ''
    les = next((l for l in LESSONS.get(level, []) if l['id'] == lid), None)
    if not les:
        return {'code': '0', 'desc': '课程不存在'}
    talk = [dict(t, id=str(i + 1), a_mp3='/lessons/%s/%s/%d_a.mp3' % (level, lid, i + 1),
                 b_mp3='/lessons/%s/%s/%d_b.mp3' % (level, lid, i + 1)) for i, t in enumerate(les['talkData'])]
    return {'lesson': {'title': les['title'], 'title_cn': les['title_cn'], 'a': les['a'], 'b': les['b'], 'talkData': talk}}


def ep_cost(db, p):
    u = get_user(db, p)
    if not u:
        return {'code': '0', 'desc': '用户不存在'}
    rest = charge(db, u['id'])
    return {'code': str(0 if rest is None else rest)}


def ep_dayScore(db, p):
    u, s = get_user(db, p), str(p.get('score', ''))
    if not u:
        return NO_USER
    if not s.isdigit() or int(s) > 100:
        return {'code': '0', 'desc': '分数错误'}
    db.execute('insert into lesson_scores values(?,?,?,?) on conflict(userid, level, lessonid) '
               'do update set score=max(score, excluded.score)', (u['id'], p.get('level', ''), p.get('lessonid', ''), int(s)))
    return {'code': '1'}


# ---------------------------------------------------------------- scene dialogues
def find_scene(classid, dialogueid):
    for grade in SCENES.values():
        for c in grade:
            for d in c['dialogues']:
                if c['id'] == classid and d['id'] == dialogueid:
                    return d
    return None


def ep_dialogueTitle(db, p):
    grade = SCENES.get(p.get('level') or '') or SCENES['1']
    best = {(r[0], r[1]): r[2] for r in db.execute('select classid, dialogueid, score from scene_scores where userid=?',
                                                   (uid_of(p),))}
    return {'dialogues': [{'id': c['id'], 'name': c['name'], 'dialogues': [
        {'id': d['id'], 'name': d['name'], 'icon': d['icon'], 'backgroundImage': d['backgroundImage'],
         'score': str(best.get((c['id'], d['id']), 0))} for d in c['dialogues']]} for c in grade]}


def ep_dialogueContent(db, p):
    d = find_scene(p.get('classid'), p.get('dialogueid'))
    if not d:
        return {'code': '0', 'desc': '对话不存在'}
    keys = ('desc', 'a', 'b', 'a_gender', 'b_gender', 'a_speaker', 'b_speaker', 'fileNo')
    dlg = {k: d[k] for k in keys}
    dlg['talkData'] = [dict(t, id=str(i + 1)) for i, t in enumerate(d['talkData'])]
    return {'dialogue': dlg}


def scene_by_desc(desc, a, b):
    best, best_s = None, -1
    for grade in SCENES.values():
        for c in grade:
            for d in c['dialogues']:
                s = (10 if d['desc'] == desc else 0) + (d['a'] == a) + (d['b'] == b) + cover(desc, d['desc'])
                if s > best_s:
                    best, best_s = d, s
    return best


def role_play(scene, talk):
    script = scene['talkData']
    said = [m.get('content', '') for m in talk if m.get('role') == 'assistant']
    user_last = next((m.get('content', '') for m in reversed(talk) if m.get('role') == 'user'), '')
    bi, bs = None, 0.0
    for i, t in enumerate(script):
        s = cover(user_last, t['b'])
        if s > bs:
            bi, bs = i, s
    if bi is not None and bs >= 0.5 and bi + 1 < len(script) and script[bi + 1]['a'] not in said:
        return script[bi + 1]['a']
    done = [i for i, t in enumerate(script) if t['a'] in said]
    if done and done[-1] + 1 < len(script):
        return script[done[-1] + 1]['a']
    return "Thanks, that's all from me for %s. You can ask for your score now." % scene['name']


def ep_dialogueChat(db, p):
    u = get_user(db, p)
    if not u:
        return NO_USER
    try:
        talk = [m for m in json.loads(p.get('talkData') or '[]') if isinstance(m, dict)]
    except ValueError:
        talk = []
    rest = charge(db, u['id'])
    if rest is None:
        return NO_COIN
    scene = scene_by_desc(p.get('desc', ''), p.get('ai_role', ''), p.get('user_role', ''))
    return {'message': {'message': role_play(scene, talk), 'en_num': str(rest)}}


def grade_roleplay(scene, role, lines):
    """each learner line against the script's line for that role that answers the partner line before it:
    the score is the share of the expected words said, averaged over the learner's lines"""
    script, pairs, prev = scene['talkData'], [], ''
    for l in lines:
        name, _, text = l.partition(':')
        if name.strip() == role:
            pairs.append((prev, text.strip()))
        else:
            prev = text.strip()
    if not pairs:
        return 0, '1.没有找到你的回答。2.请至少回答五个问题再评分。'
    words = lambda s: set(re.findall(r"[a-z0-9']+", s.lower().replace('\u2019', "'")))
    shares, short = [], []
    for q, m in pairs:
        expect = max(script, key=lambda t: cover(q, t['a']))['b']
        want = words(expect)
        share = len(want & words(m)) / len(want) if want else 1.0
        shares.append(share)
        if share < 1:
            short.append((m, expect))
    score = round(100 * sum(shares) / len(shares))
    comment = '1.你一共回答了%d句，说出了参考回答中%d%%的单词。' % (len(pairs), score)
    for i, (m, expect) in enumerate(short[:8]):
        comment += '%d.“%s”可以说得更完整：%s' % (i + 2, m, expect)
    if not short:
        comment += '2.每一句都说得和参考回答一样完整，继续保持！'
    return score, comment


def ep_dialogueScore(db, p):
    u = get_user(db, p)
    if not u:
        return NO_USER
    scene = find_scene(p.get('classid'), p.get('dialogueid')) or scene_by_desc(p.get('desc', ''), '', p.get('user_role', ''))
    try:
        lines = [str(x) for x in json.loads(p.get('talkData') or '[]')]
    except ValueError:
        lines = []
    rest = charge(db, u['id'])
    if rest is None:
        return dict(NO_COIN, restCoin='0')
    score, comment = grade_roleplay(scene, p.get('user_role', '') or scene['b'], lines)
    db.execute('insert into scene_scores values(?,?,?,?) on conflict(userid, classid, dialogueid) '
               'do update set score=max(score, excluded.score)', (u['id'], p.get('classid', ''), p.get('dialogueid', ''), score))
    return {'message': {'score': str(score), 'comment': comment}, 'restCoin': str(rest)}


# ---------------------------------------------------------------- avatar upload
def ep_uploadImage(db, p, body=b'', ctype=''):
    """POST /pyapi/uploadImage/ (tool/ImageUpload) with the image as multipart/form-data, fields "userid" and
    "file"; also takes <{"userid":..}> in the path and the image as the raw body. The file is served back at
    /headimg/<name>, the prefix Constants.RandomHeadResUrl points at."""
    data, ext, fields = body, 'jpg', {}
    m = re.search(r'boundary=("?)([^";]+)\1', ctype or '')
    if m:
        data = b''
        for part in body.split(b'--' + m.group(2).encode()):
            head, _, content = part.partition(b'\r\n\r\n')
            name = re.search(rb'name="([^"]*)"', head)
            if not name:
                continue
            content = content[:-2] if content.endswith(b'\r\n') else content
            fn = re.search(rb'filename="([^"]*)"', head)
            if fn:
                data = content
                if b'.' in fn.group(1):
                    ext = fn.group(1).rsplit(b'.', 1)[1].decode('ascii', 'ignore').lower()[:5] or 'jpg'
            else:
                fields[name.group(1).decode()] = content.decode('utf-8', 'ignore')
    elif 'png' in (ctype or ''):
        ext = 'png'
    p = dict(p, **{k: v for k, v in fields.items() if k == 'userid'})
    u = get_user(db, p)
    if not u:
        return NO_USER
    if not data:
        return {'code': '0', 'desc': '没有图片'}
    os.makedirs(IMG_DIR, exist_ok=True)
    name = '%d_%d.%s' % (u['id'], int(time.time()), re.sub(r'[^a-z0-9]', '', ext) or 'jpg')
    with open(os.path.join(IMG_DIR, name), 'wb') as f:
        f.write(data)
    db.execute('update users set avatar=? where id=?', (name, u['id']))
    return {'code': '1', 'avatar': name}


# ---------------------------------------------------------------- payment
def pay_order(db, q):
    u = get_user(db, q)
    try:
        price = float(q.get('price', ''))
    except ValueError:
        price = 0
    if not u or price <= 0:
        return {'code': '0', 'desc': '用户或金额错误'}, None
    prepayid = 'wx%s%s' % (time.strftime('%Y%m%d%H%M%S'), secrets.token_hex(6))
    session = secrets.token_hex(13)
    db.execute('insert into orders values(?,?,?,?,?,?,?,NULL)',
               (prepayid, u['id'], q['price'], int(round(price * COINS_PER_YUAN)), 'pending', session, int(time.time())))
    o = {'appid': 'stand-in', 'partnerid': 'stand-in-merchant', 'prepayid': prepayid, 'package': 'Sign=WXPay',
         'noncestr': secrets.token_hex(16), 'timestamp': str(int(time.time()))}
    o['sign'] = hashlib.md5('&'.join('%s=%s' % kv for kv in sorted(o.items())).encode()).hexdigest().upper()
    return o, session


def pay_notify(db, q):
    o = db.execute('select * from orders where prepayid=?', (q.get('prepayid', ''),)).fetchone()
    if not o:
        return {'code': '0', 'desc': 'no such order'}
    if o['status'] != 'paid':
        db.execute("update orders set status='paid', paid=? where prepayid=?", (int(time.time()), o['prepayid']))
        db.execute('update users set coin=coin+? where id=?', (o['coins'], o['userid']))
        desc = 'paid'
    else:
        desc = 'already paid'
    return {'code': '1', 'desc': desc, 'prepayid': o['prepayid'], 'userid': str(o['userid']),
            'coins': str(o['coins']), 'coin': str(coin(db, o['userid']))}


ROUTES = {
    'join': ep_join, 'joinNew': ep_joinNew, 'login': ep_login, 'userOfLanguage': ep_userOfLanguage,
    'nickname': ep_nickname, 'speaker': ep_speaker, 'speaker_update': ep_speaker_update,
    'language': set_field('language', ('zh', 'en', 'jp', 'kr')),
    'updateTalkLevel': set_field('talk_level', ('1', '2', '3', '4')),
    'updateLessonLevel': set_field('lesson_level', ('1', '2', '3', '4')),
    'inLesson': set_field('in_lesson', ('0', '1')),
    'phoneCode': ep_phoneCode, 'phoneLogin': ep_phoneLogin, 'comment': ep_comment, 'age': ep_age,
    'upinfo': ep_upinfo, 'up': ep_up,
    'speak': ep_speak, 'randTopic': ep_randTopic, 'translate': ep_translate, 'example': ep_example,
    'exampleChat': ep_exampleChat, 'messageList': ep_messageList,
    'dict': ep_dict, 'dictWord': ep_dictWord, 'collect': ep_collect, 'remove': ep_remove, 'userDict': ep_userDict,
    'randDict': ep_randDict, 'books': ep_books, 'bookUpdate': ep_bookUpdate, 'selfGame': ep_selfGame,
    'rank': ep_rank, 'selfGameRank': ep_selfGameRank, 'selfGameToadyRank': ep_selfGameToadyRank,
    'getLessonList': ep_getLessonList, 'getLesson': ep_getLesson, 'cost': ep_cost, 'dayScore': ep_dayScore,
    'dialogueTitle': ep_dialogueTitle, 'dialogueContent': ep_dialogueContent, 'dialogueChat': ep_dialogueChat,
    'dialogueScore': ep_dialogueScore,
}


def check_pass(endpoint, p):
    if 'pass' not in p:
        return
    vals = ''.join(str(v) for k, v in p.items() if k != 'pass')
    if hashlib.md5(vals.encode('utf-8')).hexdigest()[2:9] != p['pass']:
        sys.stderr.write('pass mismatch on %s (accepted)\n' % endpoint)


def parse_payload(raw):
    try:
        obj = json.loads(unquote_plus(raw)) if raw else {}
    except ValueError:
        return {}
    if not isinstance(obj, dict):
        return {}
    return {k: v if isinstance(v, str) else json.dumps(v, ensure_ascii=False) if isinstance(v, (dict, list))
            else '' if v is None else str(v) for k, v in obj.items()}


class Handler(BaseHTTPRequestHandler):
    def handle_one_request(self):
        # same as the library's, with a much longer request line allowed (transcripts travel in the path)
        try:
            self.raw_requestline = self.rfile.readline(MAX_LINE + 1)
            if len(self.raw_requestline) > MAX_LINE:
                self.requestline, self.request_version, self.command = '', '', ''
                self.send_error(414)
                return
            if not self.raw_requestline:
                self.close_connection = True
                return
            if not self.parse_request():
                return
            method = getattr(self, 'do_' + self.command, None)
            if not method:
                self.send_error(501, 'Unsupported method (%r)' % self.command)
                return
            method()
            self.wfile.flush()
        except TimeoutError as e:
            self.log_error('Request timed out: %r', e)
            self.close_connection = True

    def log_message(self, fmt, *args):
        sys.stderr.write('%s %s\n' % (self.log_date_time_string(), (fmt % args)[:300]))

    def send_json(self, obj, headers=()):
        body = json.dumps(obj, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        for k, v in headers:
            self.send_header(k, v)
        self.end_headers()
        if self.command != 'HEAD':
            self.wfile.write(body)

    def body(self):
        n = int(self.headers.get('Content-Length') or 0)
        return self.rfile.read(n) if n > 0 else b''

    def do_GET(self):
        self.route(self.body() if self.command == 'POST' else b'')

    do_POST = do_GET

    def route(self, body):
        url = urlsplit(self.path)
        path = url.path
        with LOCK:
            try:
                if path.endswith('/wechat/pay/apppay.php'):
                    q = {k: v[-1] for k, v in parse_qs(url.query).items()}
                    obj, session = pay_order(DB, q)
                    DB.commit()
                    return self.send_json(obj, [('Set-Cookie', 'PHPSESSID=%s; path=/' % session)] if session else [])
                if path.endswith('/wechat/pay/notify.php'):
                    q = {k: v[-1] for k, v in parse_qs(url.query).items()}
                    text = body.decode('utf-8', 'ignore').strip()
                    if text.startswith('{'):
                        try:
                            q.update({k: str(v) for k, v in json.loads(text).items()})
                        except ValueError:
                            pass
                    else:
                        q.update({k: v[-1] for k, v in parse_qs(text).items()})
                    obj = pay_notify(DB, q)
                    DB.commit()
                    return self.send_json(obj)
                if path.startswith('/headimg/'):
                    return self.send_image(os.path.basename(path))
                # raw (undecoded) path after /pyapi/<endpoint>/
                raw = self.path.split('?', 1)[0]
                i = raw.find('/pyapi/')
                rest = raw[i + 7:] if i >= 0 else raw.lstrip('/')
                endpoint, _, payload = rest.partition('/')
                p = parse_payload(payload)
                check_pass(endpoint, p)
                if endpoint == 'uploadImage':
                    obj = ep_uploadImage(DB, p, body, self.headers.get('Content-Type', ''))
                elif endpoint in ROUTES:
                    obj = ROUTES[endpoint](DB, p)
                else:
                    obj = {'code': '0', 'desc': 'unknown endpoint: %s' % endpoint}
                DB.commit()
            except Exception as e:  # keep answering 200 with JSON, as the app treats anything else as silence
                DB.rollback()
                sys.stderr.write('error: %r\n' % e)
                obj = {'code': '0', 'desc': 'server error'}
        self.send_json(obj)

    def send_image(self, name):
        # uploaded avatars, else the placeholders in data/headimg (default.png: every new account's avatar)
        f = os.path.join(IMG_DIR, name)
        if not os.path.isfile(f):
            f = os.path.join(HERE, 'data', 'headimg', name)
        if not name or not os.path.isfile(f):
            return self.send_json({'code': '0', 'desc': 'not found'})
        with open(f, 'rb') as fh:
            data = fh.read()
        self.send_response(200)
        self.send_header('Content-Type', 'image/png' if name.endswith('.png') else 'image/jpeg')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    global DB
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    if '--fresh' in sys.argv and os.path.exists(DB_PATH):
        os.remove(DB_PATH)
    DB = open_db()
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    sys.stderr.write('backend stand-in on http://127.0.0.1:%d/pyapi/ (db %s)\n' % (port, DB_PATH))
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
