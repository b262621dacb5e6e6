package com.example.satsvtpd;

// Exercice type 2 de BV11 : le même exercice que le type 1.
public class BV11Type2 extends BV11Type1 {
}
