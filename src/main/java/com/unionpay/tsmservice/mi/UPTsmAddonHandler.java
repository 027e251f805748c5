/*
 * Routes Android Handler messages by their what code to static UPTsmAddon methods and reports
 * whether each message was consumed.
 */
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class UPTsmAddonHandler implements Handler.Callback
{

    final UPTsmAddon addon;

    UPTsmAddonHandler(UPTsmAddon addon)
    {
        this.addon = addon;
    }

    @Override
    public final synchronized boolean handleMessage(Message message)
    {
        // Dispatches addon messages 0 and 1 to the matching UPTsmAddon handlers
        switch (message.what)
        {
            case 0:
                UPTsmAddon.access$700();
                return true;
            case 1:
                UPTsmAddon.access$1200();
                return true;
            default:
                // Returning false lets the owning Handler pass any other code on to its own
                // handleMessage.
                return false;
        }
    }
}
