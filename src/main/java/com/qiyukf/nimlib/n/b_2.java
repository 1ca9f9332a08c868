package com.qiyukf.nimlib.n;

import com.qiyukf.nimlib.o.d_2;

/**
 * A super team: the same record as a team, kept in its own tables.
 */
public class b_2 extends d_2 {
    private static final long serialVersionUID = 1L;
}
