/*
 * Integer ids for bindable properties. ModelGame and ModelTeam pass them to notifyPropertyChanged,
 * and a binding redraws whatever depends on the id it hears. Each id is distinct, so md11 and
 * md112 are separate properties.
 */
package com.mobtown.teamexperts;

/** Ids of the bindable properties and variables, as the bindings and models use them. */
public class BR {
    /**
     * Zero stands for every property at once.
     */
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int dateText = 7;
    public static final int baaziBro = 12;
    public static final int circleBoss = 14;
    public static final int dreamExperts = 16;
    public static final int freeTeams = 18;
    public static final int gl = 20;
    public static final int halaChamps = 22;
    public static final int md112 = 25;
    public static final int md11 = 26;
    public static final int predictionTeams = 28;
    public static final int superGoal = 30;
    public static final int details = 31;
    public static final int win11 = 33;
    public static final int image = 39;
    public static final int game = 42;
    public static final int paidDetails = 47;
}
