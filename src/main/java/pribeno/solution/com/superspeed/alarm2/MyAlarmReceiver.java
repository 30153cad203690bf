/*
 * Handles alarm broadcasts. Each broadcast first shows the NotificationHelper notification. When
 * the intent carries a numeric "flag" extra other than 222987, the intent is then passed to
 * NotificationHandler.
 */
package pribeno.solution.com.superspeed.alarm2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pribeno.solution.com.superspeed.notify.NotificationHelper;

public class MyAlarmReceiver extends BroadcastReceiver
{
    public static final String ID_FLAG = "flag";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent == null)
        {
            return;
        }

        if (context == null)
        {
            return;
        }

        NotificationHelper notification = new NotificationHelper(context);
        notification.show();

        // If the flag's value is missing or not numeric, Integer.parseInt throws. The exception is
        // caught and printed, and no handler runs; the helper notification has already been shown.
        try
        {
            int id;
            if (intent.hasExtra(ID_FLAG))
            {
                String idText = intent.getStringExtra(ID_FLAG);
                id = Integer.parseInt(idText);
                System.out.println("setAlarmUtils->AlarmManager" + id);

                if (id != 222987)
                {
                    new NotificationHandler(context, intent).addNotify();
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

}
