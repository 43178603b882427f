package com.dorvetix.targettracker;

// This class just acts as a trigger for data binding code generation.
public class DataBindingTriggerClass {
}
