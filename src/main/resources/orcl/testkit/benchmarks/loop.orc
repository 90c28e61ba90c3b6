def loop(n, acc) = if n = 0 then acc else loop(n - 1, acc + n)
loop(100000, 0)
