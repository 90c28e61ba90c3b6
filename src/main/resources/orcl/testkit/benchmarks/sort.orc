sort(map(lambda(i) = (i * 7919) % 1009, range(0, 2000)))
