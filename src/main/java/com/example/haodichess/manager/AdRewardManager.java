package com.example.haodichess.manager;

/**
 * The plain reward video loader that the screens and dialogs still pass around. Nothing creates
 * one any more: every reward ad is loaded and shown through PreLoadRewardManager, so the fields
 * and parameters of this type stay null.
 */
public class AdRewardManager {
}
