/*
 * Holds fixed physical, astronomical and chemical values as public static doubles, plus one
 * mutable static Temperature that temperature() reads and shifts by 273.15, turning a Kelvin
 * reading into Celsius. The nested enums repeat some of the constant names but carry no values, so
 * they cannot be used to look the doubles up.
 */
package com.cyratix.tinkerscraft.util;

public class Physics {
    public static final double pi = Math.PI;
    public static final double e = Math.E;
    /**
     * Shared by every caller and starts at 0.0, so temperature() returns -273.15 until something
     * assigns it.
     */
    public static double Temperature;
    public static double temperature() {
        // Example: Temperature = 300 gives 300 - 273.15 = 26.85.
        return Temperature - 273.15;
    }
    public static final double PLANCK_CONSTANT = 6.62607015e-34; // Js
    public static final double LIGHT_SPEED = 299792458; // m/s
    public static final double ELECTRON_CHARGE = 1.602176634e-19; // C
    public static final double BOLTZMANN_CONSTANT = 1.380649e-23; // J/K -> m^2*kg*K^-1*s^-2
    public static final double GRAVITATIONAL_CONSTANT = 6.6743e-11; // G : m^3*M^-1*s^-2
    public static final double ELEMENTARY_MASS = 1.6726219e-27; // kg
    public static final double ELECTRON_MASS = 9.1093837e-31; // kg
    public static final double ASTRONOMICAL_UNIT = 1.495978707e11; // m
    public static final double ATOMIC_MASS_UNIT = 1.6605390666e-27; // kg
    public static final double BOHR_RADIUS = 5.29177210903e-11; // m
    public static final double PERMITTIVITY_OF_FREE_SPACE = 8.8541878128e-12; // epsilon0 = 1/(mu0*(c^2))
    public static final double alpha = 0.007297352569278033; // fine-structure constant
    public static final double Earth_Mass = 5.98e24; // kg
    public static final double Earth_Radius = 6.38e6; // m
    public static final double Moon_Mass = 7.4e22; // kg
    public static final double Moon_Radius = 1.74e6; // m
    public static final double Gas = 22.4141;
    public static final double R = 8.314;

    public static final double VACUUM_PERMEABILITY = 4 * pi * 1e-7; // mu0 -> H/m -> N/A^2
    /**
     * Same value as PERMITTIVITY_OF_FREE_SPACE under a second name.
     */
    public static final double VACUUM_PERMITTIVITY = PERMITTIVITY_OF_FREE_SPACE; // epsilon0 -> F/m
    public static final double AVOGADRO_CONSTANT = 6.02214076e23; // mol^-1
    public static final double PROTON_MASS = 1.67262192369e-27; // kg
    public static final double STANDARD_GRAVITY = 9.80665; // m/s^2
    /**
     * Numerically equal to ELECTRON_CHARGE, since one electron volt is that charge moved through
     * one volt.
     */
    public static final double ELECTRON_VOLT = 1.602176634e-19; // J
    public static final double PASCAL_PER_ATM = 101325; // Pa

    /**
     * Instance method, unlike the rest; it returns its argument unchanged and never touches the
     * static Temperature.
     */
    public double Temperature(double T) {
        return T;
    }

    enum Constant {
        e, pi;
    }

    enum PhysicConstant {
        PLANCK_CONSTANT, LIGHT_SPEED, ELECTRON_CHARGE, BOLTZMANN_CONSTANT, GRAVITATIONAL_CONSTANT, ELEMENTARY_MASS,
        ELECTRON_MASS, ASTRONOMICAL_UNIT, ATOMIC_MASS_UNIT, BOHR_RADIUS, R, alpha
    }
}
