/*
 * Adds nothing of its own; screens extending it inherit BaseFragmentActivity's permission helper.
 */
package com.solbelia.xphotoeditor;

public class BaseActivity extends BaseFragmentActivity {
}
