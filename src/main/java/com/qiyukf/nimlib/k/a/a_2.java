package com.qiyukf.nimlib.k.a;

/**
 * One synced record: four text fields and two numbers (as the sync batch carries them).
 */
public class a_2 {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final int fifth;
    public final int sixth;

    public a_2(String first, String second, String third, String fourth, int fifth, int sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
