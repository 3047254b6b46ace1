/*
 * Holds one private log tag string, usable only inside this file.
 */
package com.quadelio.mementomori.activities

/**
 * Being private, this tag cannot be referenced from other files.
 */
private const val TAG = "LoginActivity1"
