/*
 * Holds int status codes. NO_ERROR is 0, and each other constant is the negative of the digits in
 * its name. Most of these fall between -4001 and -4087. The constants are declared out of numeric
 * order, so finding a code means searching by value, not by position. Two _ALT names repeat values
 * already defined under other names, so a lookup from value back to name cannot tell those pairs
 * apart.
 */
package app.ui;

/**
 * Error code constants.
 */
public final class ErrorCodes {

    public static final int ERROR_4027 = -4027;
    public static final int ERROR_4053 = -4053;
    public static final int ERROR_4036 = -4036;
    public static final int ERROR_4030 = -4030;
    public static final int ERROR_4055 = -4055;
    public static final int ERROR_4080 = -4080;
    public static final int ERROR_4017 = -4017;
    public static final int ERROR_4034 = -4034;
    public static final int ERROR_4051 = -4051;
    public static final int ERROR_4010 = -4010;
    public static final int ERROR_4002 = -4002;
    public static final int ERROR_4035 = -4035;
    public static final int ERROR_4074 = -4074;
    public static final int ERROR_4014 = -4014;
    public static final int ERROR_4008 = -4008;
    public static final int ERROR_4037 = -4037;
    public static final int ERROR_4086 = -4086;
    public static final int ERROR_4067 = -4067;
    public static final int ERROR_4063 = -4063;
    public static final int ERROR_4025 = -4025;
    public static final int ERROR_4052 = -4052;
    public static final int ERROR_4004 = -4004;
    public static final int ERROR_4068 = -4068;
    public static final int ERROR_4006 = -4006;
    public static final int ERROR_4084 = -4084;
    public static final int ERROR_4069 = -4069;
    public static final int ERROR_4003 = -4003;
    public static final int ERROR_4044 = -4044;
    public static final int ERROR_4019 = -4019;
    public static final int ERROR_4021 = -4021;
    public static final int ERROR_4065 = -4065;
    public static final int ERROR_4038 = -4038;
    public static final int ERROR_4066 = -4066;
    public static final int ERROR_4045 = -4045;
    public static final int ERROR_4087 = -4087;
    public static final int ERROR_4078 = -4078;
    public static final int ERROR_4073 = -4073;
    public static final int ERROR_4033 = -4033;
    public static final int ERROR_4013 = -4013;
    public static final int ERROR_4012 = -4012;
    public static final int ERROR_4032 = -4032;
    public static final int ERROR_4015 = -4015;
    public static final int ERROR_4001 = -4001;
    public static final int ERROR_4028 = -4028;
    public static final int ERROR_4076 = -4076;
    public static final int ERROR_4016 = -4016;
    public static final int ERROR_4071 = -4071;
    public static final int ERROR_4079 = -4079;
    public static final int ERROR_4031 = -4031;
    public static final int ERROR_4007 = -4007;
    /**
     * NO_ERROR is the only constant that is not negative, so a sign test separates it from every
     * other code here.
     */
    public static final int NO_ERROR = 0;
    public static final int ERROR_4024 = -4024;
    public static final int ERROR_4083 = -4083;
    public static final int ERROR_4022 = -4022;
    public static final int ERROR_4011 = -4011;
    public static final int ERROR_4018 = -4018;
    public static final int ERROR_4077 = -4077;
    public static final int ERROR_4081 = -4081;
    public static final int ERROR_4085 = -4085;
    public static final int ERROR_4054 = -4054;
    public static final int ERROR_4070 = -4070;
    public static final int ERROR_4029 = -4029;
    public static final int ERROR_4064 = -4064;
    public static final int ERROR_4009 = -4009;
    /**
     * Same value as ERROR_4010. Java rejects duplicate case constants, so both cannot be case
     * labels in one switch, and a search by value may return either name.
     */
    public static final int ERROR_4010_ALT = -4010;
    /**
     * ERROR_4999 is the only value below -4087, outside the run of the other codes.
     */
    public static final int ERROR_4999 = -4999;
    public static final int ERROR_4026 = -4026;
    public static final int ERROR_4072 = -4072;
    public static final int ERROR_4082 = -4082;
    public static final int ERROR_4075 = -4075;
    public static final int ERROR_4020 = -4020;
    public static final int ERROR_4056 = -4056;
    /**
     * Same value as ERROR_4009, with the same switch and lookup limits as ERROR_4010_ALT.
     */
    public static final int ERROR_4009_ALT = -4009;
    public static final int ERROR_4059 = -4059;
    public static final int ERROR_4023 = -4023;
    public static final int ERROR_4005 = -4005;
    public static final int ERROR_4039 = -4039;

}
