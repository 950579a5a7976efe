/*
 * Declares an empty class with no fields or methods.
 */
package com.teldalor.suzapp.fragments.plans;

public class FieldWorkVisitableCheckBoxPlan {
}
