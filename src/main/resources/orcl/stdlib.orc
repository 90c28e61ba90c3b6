{- The standard library (orcl.compiler/stdlib-symbols), as Orc's reference manual defines it. -}
def abs(x) = if x <: 0 then -x else x
def signum(x) = if x <: 0 then -1 else if x :> 0 then 1 else 0
def min(x, y) = if y <: x then y else x
def max(x, y) = if x :> y then x else y
def curry(f) = lambda(x) = lambda(y) = f(x, y)
def curry3(f) = lambda(x) = lambda(y) = lambda(z) = f(x, y, z)
def uncarry(f) = lambda(x, y) = f(x)(y)
def uncarry3(f) = lambda(x, y, z) = f(x)(y)(z)
def flip(f) = lambda(x, y) = f(y, x)
def constant(x) = lambda() = x
def defer(f, x) = lambda() = f(x)
def defer2(f, x, y) = lambda() = f(x, y)
def ignore(f) = lambda(_) = f()
def ignore2(f) = lambda(_, _) = f()
def compose(f, g) = lambda(x) = f(g(x))
def while(p, f) =
  def loop(x) = Ift(p(x)) >> (x | f(x) >y> loop(y))
  loop
def repeat(f) = f() >x> (x | repeat(f))
def fork([]) = stop
def fork(p:ps) = p() | fork(ps)
def forkMap(f, []) = stop
def forkMap(f, x:xs) = f(x) | forkMap(f, xs)
def seq([]) = signal
def seq(p:ps) = p() >> seq(ps)
def seqMap(f, []) = signal
def seqMap(f, x:xs) = f(x) >> seqMap(f, xs)
def join([]) = signal
def join(p:ps) = (p(), join(ps)) >> signal
def joinMap(f, []) = signal
def joinMap(f, x:xs) = (f(x), joinMap(f, xs)) >> signal
def alt([]) = stop
def alt(p:ps) = p() ; alt(ps)
def altMap(f, []) = stop
def altMap(f, x:xs) = f(x) ; altMap(f, xs)
def por([]) = false
def por(p:ps) = Let((Ift(a) >> true | Ift(b) >> true | (a || b)) <a< p() <b< por(ps))
def pand([]) = true
def pand(p:ps) = Let((Iff(a) >> false | Iff(b) >> false | (a && b)) <a< p() <b< pand(ps))
def each([]) = stop
def each(x:xs) = x | each(xs)
def map(f, []) = []
def map(f, x:xs) = f(x) : map(f, xs)
def reverse(l) =
  def rev([], a) = a
  def rev(x:xs, a) = rev(xs, x:a)
  rev(l, [])
def filter(p, []) = []
def filter(p, x:xs) = (if p(x) then x:r else r) <r< filter(p, xs)
def head(x:_) = x
def tail(_:xs) = xs
def init([_]) = []
def init(x:xs) = x : init(xs)
def last([x]) = x
def last(_:xs) = last(xs)
def empty([]) = true
def empty(_) = false
def index(x:_, 0) = x
def index(_:xs, n) = index(xs, n - 1)
def append([], l) = l
def append(x:xs, l) = x : append(xs, l)
def foldl(f, z, []) = z
def foldl(f, z, x:xs) = foldl(f, f(z, x), xs)
def foldl1(f, x:xs) = foldl(f, x, xs)
def foldr(f, z, l) = foldl(flip(f), z, reverse(l))
def foldr1(f, l) = foldl1(flip(f), reverse(l))
def afold(f, [x]) = x
def afold(f, x:xs) =
  def step(a:b:r) = f(a, b) : step(r)
  def step(r) = r
  afold(f, step(x:xs))
def zipWith(f, x:xs, y:ys) = f(x, y) : zipWith(f, xs, ys)
def zipWith(_, _, _) = []
def zip(xs, ys) = zipWith(lambda(x, y) = (x, y), xs, ys)
def unzip([]) = ([], [])
def unzip((x, y):r) = (x:xs, y:ys) <(xs, ys)< unzip(r)
def concat([]) = []
def concat(l:ls) = append(l, concat(ls))
def length(l) =
  def len([], n) = n
  def len(_:xs, n) = len(xs, n + 1)
  len(l, 0)
def take(0, _) = []
def take(n, x:xs) if (n :> 0) = x : take(n - 1, xs)
def drop(0, xs) = xs
def drop(n, _:xs) if (n :> 0) = drop(n - 1, xs)
def member(_, []) = false
def member(a, x:xs) = if a = x then true else member(a, xs)
def merge(xs, ys) = mergeBy(lambda(x, y) = x <: y, xs, ys)
def mergeBy(lt, [], ys) = ys
def mergeBy(lt, xs, []) = xs
def mergeBy(lt, x:xs, y:ys) =
  if lt(y, x) then y : mergeBy(lt, x:xs, ys) else x : mergeBy(lt, xs, y:ys)
def sort(xs) = sortBy(lambda(x, y) = x <: y, xs)
def sortBy(lt, []) = []
def sortBy(lt, [x]) = [x]
def sortBy(lt, xs) = mergeBy(lt, sortBy(lt, take(h, xs)), sortBy(lt, drop(h, xs))) <h< length(xs) / 2
def mergeUnique(xs, ys) = mergeUniqueBy(lambda(x, y) = x = y, lambda(x, y) = x <: y, xs, ys)
def mergeUniqueBy(eq, lt, [], ys) = ys
def mergeUniqueBy(eq, lt, xs, []) = xs
def mergeUniqueBy(eq, lt, x:xs, y:ys) =
  if eq(y, x) then mergeUniqueBy(eq, lt, xs, y:ys)
  else if lt(y, x) then y : mergeUniqueBy(eq, lt, x:xs, ys)
  else x : mergeUniqueBy(eq, lt, xs, y:ys)
def sortUnique(xs) = sortUniqueBy(lambda(x, y) = x = y, lambda(x, y) = x <: y, xs)
def sortUniqueBy(eq, lt, []) = []
def sortUniqueBy(eq, lt, [x]) = [x]
def sortUniqueBy(eq, lt, xs) =
  mergeUniqueBy(eq, lt, sortUniqueBy(eq, lt, take(h, xs)), sortUniqueBy(eq, lt, drop(h, xs))) <h< length(xs) / 2
def group(xs) = groupBy(lambda(x, y) = x = y, xs)
def groupBy(eq, []) = []
def groupBy(eq, (k, v):kvs) =
  def g(k, vs, []) = [(k, reverse(vs))]
  def g(k, vs, (k2, v):kvs) = if eq(k2, k) then g(k, v:vs, kvs) else (k, reverse(vs)) : g(k2, [v], kvs)
  g(k, [v], kvs)
def rangeBy(low, high, skip) = if low <: high then low : rangeBy(low + skip, high, skip) else []
def range(low, high) = rangeBy(low, high, 1)
def any(p, []) = false
def any(p, x:xs) = Let((Ift(a) >> true | Ift(b) >> true | (a || b)) <a< p(x) <b< any(p, xs))
def all(p, []) = true
def all(p, x:xs) = Let((Iff(a) >> false | Iff(b) >> false | (a && b)) <a< p(x) <b< all(p, xs))
def sum(xs) = foldl(lambda(a, b) = a + b, 0, xs)
def product(xs) = foldl(lambda(a, b) = a * b, 1, xs)
def and([]) = true
def and(false:_) = false
def and(true:xs) = and(xs)
def or([]) = false
def or(true:_) = true
def or(false:xs) = or(xs)
def minimum(xs) = foldl1(min, xs)
def maximum(xs) = foldl1(max, xs)
-- Rwait(t) waits t ms outside Orc: it is the coeffect {. kind = "rwait", delay = t .}, whose unblocking value it publishes.
def Rwait(t) = Coeffect({. kind = "rwait", delay = t .})
