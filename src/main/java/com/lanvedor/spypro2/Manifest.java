package com.lanvedor.spypro2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanvedor.spypro2.permission.C2D_MESSAGE";
    }
}
