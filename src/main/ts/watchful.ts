import { aws_cloudwatch as cloudwatch, aws_cloudwatch_actions as cloudwatch_actions, aws_sns as sns, aws_sns_subscriptions as subscriptions, aws_sqs as sqs } from 'aws-cdk-lib';
import { Construct } from 'constructs';

/**
 * What the watchers call on a Watchful: register alarms and fill the dashboard.
 */
export interface IWatchful {
  /**
   * Gives the alarm the watchful's alarm actions.
   */
  addAlarm(alarm: cloudwatch.AlarmBase): void;

  /**
   * Starts a dashboard section under a title.
   */
  addSection(title: string): void;

  /**
   * Adds a row of widgets to the dashboard.
   */
  addWidgets(...widgets: cloudwatch.IWidget[]): void;
}

/**
 * Options for a Watchful.
 */
export interface WatchfulProps {
  /**
   * email to send alarm notifications to.
   * @default - no email subscription
   */
  readonly alarmEmail?: string;

  /**
   * optional SQS queue to use in conjunction the SQS action for alarms.
   * @default - no queue subscription
   */
  readonly alarmSqs?: sqs.IQueue;

  /**
   * optional SNS topic to use in conjunction the SNS action for alarms.
   * @default - a new topic when an email or a queue is given
   */
  readonly alarmSns?: sns.ITopic;

  /**
   * The name of the dashboard to create.
   * @default - a generated name
   */
  readonly dashboardName?: string;

  /**
   * additional list of alarm action arns.
   * @default - none
   */
  readonly alarmActionArns?: string[];

  /**
   * additional list of alarm actions to replace the default SNS topic.
   * @default - the SNS action on the topic, where there is one
   */
  readonly alarmActions?: cloudwatch.IAlarmAction[];

  /**
   * Whether to create the CloudWatch dashboard.
   * @default true
   */
  readonly dashboard?: boolean;
}

/**
 * Sends the alarms of its watchers to a topic and other actions, and shows them on a dashboard.
 */
export class Watchful extends Construct implements IWatchful {
  private readonly alarmActions: cloudwatch.IAlarmAction[];
  private readonly dashboard?: cloudwatch.Dashboard;

  constructor(scope: Construct, id: string, props: WatchfulProps = {}) {
    super(scope, id);

    let topic = props.alarmSns;
    if (!topic && (props.alarmEmail || props.alarmSqs)) {
      topic = new sns.Topic(this, 'AlarmTopic', { displayName: 'Watchful Alarms' });
    }
    if (props.alarmEmail) {
      topic!.addSubscription(new subscriptions.EmailSubscription(props.alarmEmail));
    }
    if (props.alarmSqs) {
      topic!.addSubscription(new subscriptions.SqsSubscription(props.alarmSqs));
    }

    const arnActions = (props.alarmActionArns ?? []).map((alarmActionArn): cloudwatch.IAlarmAction => ({ bind: () => ({ alarmActionArn }) }));
    this.alarmActions = [...(props.alarmActions ?? (topic ? [new cloudwatch_actions.SnsAction(topic)] : [])), ...arnActions];

    if (props.dashboard !== false) {
      this.dashboard = new cloudwatch.Dashboard(this, 'Dashboard', { dashboardName: props.dashboardName });
    }
  }

  public addAlarm(alarm: cloudwatch.AlarmBase): void {
    alarm.addAlarmAction(...this.alarmActions);
  }

  public addSection(title: string): void {
    this.addWidgets(new cloudwatch.TextWidget({ markdown: `# ${title}`, width: 24, height: 1 }));
  }

  public addWidgets(...widgets: cloudwatch.IWidget[]): void {
    this.dashboard?.addWidgets(...widgets);
  }
}
